/*
 * Holds the fixed lookup data for converting characters between single-byte codes and the
 * double-byte code sets named KSC and IBM here. The int constants mark code ranges so that a
 * caller can pick a table by range test. ASCII and EBCDIC map single bytes one way and back.
 * EmTable, alph2_a2e and alph2_e2a link single-byte characters to the KSC and IBM alphanumeric
 * blocks. The stand2_* arrays, cmp_srchtbl and cmp_bitmap cover the STAND and HAN blocks. All
 * arrays are built once, in declaration order, when the interface is initialized, and every reader
 * shares them.
 */
package com.renmeno.promapper.engine.conversion;

/**
 * Every field is implicitly public, static and final, and the builders are static. Reading an int
 * constant such as KSC_SPACE is inlined at compile time and does not initialize the interface. The
 * first read of any array field does initialize it, which runs all four builders once.
 */
public interface IBMHostCodeTable
{
	/**
	 * EmTable has no pair for ' ' or for '\\', so a scan of it for either character runs to the
	 * 0xFFFF sentinel. The space instead comes through alph2_e2a, whose index 0 (EBCDIC 0x40)
	 * holds this value.
	 */
	public final static int KSC_SPACE = 0xa1a1;
	/**
	 * These bounds enclose the 94 codes 0xA3A1 to 0xA3FE, one alph2_a2e slot each at code -
	 * 0xA3A1. EmTable's target for '~' is 0xA2A6, which lies outside this range, so it has no slot
	 * there; 0xA2A6 - 0xA3A1 is negative.
	 */
	public final static int KSC_FIRST_ALPH = 0xa3a1;
	public final static int KSC_LAST_ALPH = 0xa3fe;
	/**
	 * The KSC ranges do not overlap and rise in this order: ALPH 0xA3A1–0xA3FE, STAND
	 * 0xA4A1–0xA4D3, HAN 0xB0A1–0xC8FE, HANJA 0xCAA1–0xFDFE. One range test is therefore enough to
	 * classify a code. cmp_srchtbl starts exactly at KSC_FIRST_HAN.
	 */
	public final static int KSC_FIRST_HAN = 0xb0a1;
	public final static int KSC_LAST_HAN = 0xc8fe;
	public final static int KSC_FIRST_HANJA = 0xcaa1;
	public final static int KSC_LAST_HANJA = 0xfdfe;
	/**
	 * The span 0xA4A1 to 0xA4D3 holds 51 codes, the length of stand2_a2e, whose row labels A1 to
	 * D3 match these low bytes. For example, 0xA4A3 lines up with index 2, which holds 0x8444.
	 */
	public final static int KSC_FIRST_STAND = 0xa4a1;
	public final static int KSC_LAST_STAND = 0xa4d3;

	/**
	 * Both bytes are 0x40. alph2_e2a maps this low byte, at index 0, to KSC_SPACE, and ASCII
	 * stores 64 (0x40) at index 32.
	 */
	public final static int IBM_SPACE = 0x4040;
	/**
	 * The ALPH codes share the high byte 0x42, and their low bytes 0x40 to 0xF9 fill the 186 slots
	 * of alph2_e2a, read at low byte - 0x40. For example, 0x42C1 gives index 0x81 and 0xA3C1,
	 * which alph2_a2e maps back to 0x42C1. Results can fall outside the KSC ALPH range: index 0
	 * gives KSC_SPACE, and slots with no match hold 0xA3BF, which EmTable pairs with '?'.
	 */
	public final static int IBM_FIRST_ALPH = 0x4240;
	public final static int IBM_LAST_ALPH = 0x42f9;
	/**
	 * Every stand2_a2e entry, from 0x8444 up to 0xD041, lies inside this HAN range. A range test
	 * alone therefore files IBM codes for the STAND block under HAN.
	 */
	public final static int IBM_FIRST_HAN = 0x8441;
	public final static int IBM_LAST_HAN = 0xd3bd;
	/**
	 * The IBM ranges do not overlap either: the E_EXTRA codes sit at 0x41xx, ALPH at 0x42xx, HANJA
	 * at 0x5041–0x6C45 and HAN at 0x8441–0xD3BD.
	 */
	public final static int IBM_FIRST_HANJA = 0x5041;
	public final static int IBM_LAST_HANJA = 0x6c45;

	/**
	 * These four are the only alph2_a2e results with high byte 0x41; every other entry there
	 * starts with 0x42. alph2_e2a covers only 0x42xx low bytes, so it cannot map these four back.
	 * The A_EXTRA constants below hold the matching KSC codes.
	 */
	public final static int E_EXTRA1   = 0x418B; // KSC(A3DB)
	public final static int E_EXTRA2   = 0x418C; // KSC(A3DD)
	public final static int E_EXTRA3   = 0x416A; // KSC(A3DE)
	public final static int E_EXTRA4   = 0x414C; // KSC(A3FE)
	
	/**
	 * Each A_EXTRA value is the alph2_a2e input whose output is the E_EXTRA with the same number.
	 * For example, 0xA3FE is slot 93, the last one, and holds E_EXTRA4. EmTable pairs '[', ']' and
	 * '^' with A_EXTRA1 to A_EXTRA3, but nothing with A_EXTRA4.
	 */
	public final static int A_EXTRA1   = 0xA3DB; // IBM(418B)
	public final static int A_EXTRA2   = 0xA3DD; // IBM(418C)
	public final static int A_EXTRA3   = 0xA3DE; // IBM(416A)
	public final static int A_EXTRA4   = 0xA3FE; // IBM(414C)
	
	/**
	 * stand2_Ci, stand2_V and stand2_Cf have exactly MAX_CI (19), MAX_V (27) and MAX_CF (28)
	 * entries. Each MAX_ value is an array length, not a largest index. The FIRST_ values are 2, 3
	 * and 2.
	 */
	public final static int FIRST_CI = 2;
	public final static int FIRST_V = 3;
	public final static int FIRST_CF = 2;
	public final static int MAX_CI = 19;
	public final static int MAX_V = 27;
	public final static int MAX_CF = 28;
	public final static int SKIP = 162;
	
	/**
	 * cmp_srchtbl and cmp_bitmap are each built as CI_CNT (19) rows of V_CNT (21) entries. V_CNT
	 * also equals the length of ibm_v and the number of stand2_V entries that are not the 0xA3BF
	 * filler: 27 - 6 = 21.
	 */
	public final static int CI_CNT = 19;
	public final static int V_CNT = 21;

	final public static int BIT_MASK = 1;
	/**
	 * ANDing with BYTE_MASK keeps the low 8 bits as a value from 0 to 255. For example, the signed
	 * byte -63 becomes 193, a valid index into ASCII or EBCDIC, whereas the raw negative value is
	 * not.
	 */
	final public static int BYTE_MASK = 255;
	
	/**
	 * Each table is stored as short, so values from 128 to 255 stay positive, which a Java byte
	 * could not hold. Both tables have 256 entries, covering every byte after BYTE_MASK.
	 */
	static short [] ASCII = buildAscii();
	static short [] EBCDIC = buildEbcdic();
	
	// pairs of (ASCII code, KSC full-width code), terminated by 0xFFFF, 0xFFFF
	static int[] EmTable = {
		'`'   ,   0xA3E0   ,
		'1'   ,   0xA3B1   , '2'   ,   0xA3B2 ,   '3'   ,   0xA3B3 , '4'   ,   0xA3B4 ,   '5'   ,   0xA3B5 , '6'   ,   0xA3B6 ,
		'7'   ,   0xA3B7   , '8'   ,   0xA3B8 ,   '9'   ,   0xA3B9 , '0'   ,   0xA3B0 ,   '-'   ,   0xA3AD , '='   ,   0xA3BD ,
		'~'   ,   0xA2A6   , '!'   ,   0xA3A1 ,   '@'   ,   0xA3C0 , '#'   ,   0xA3A3 ,   '$'   ,   0xA3A4 , '%'   ,   0xA3A5 ,
		'^'   ,   0xA3DE   , '&'   ,   0xA3A6 ,   '*'   ,   0xA3AA , '('   ,   0xA3A8 ,   ')'   ,   0xA3A9 , '_'   ,   0xA3DF ,
		'+'   ,   0xA3AB   , 'a'   ,   0xA3E1 ,   'b'   ,   0xA3E2 , 'c'   ,   0xA3E3 ,   'd'   ,   0xA3E4 , 'e'   ,   0xA3E5 ,
		'f'   ,   0xA3E6   , 'g'   ,   0xA3E7 ,   'h'   ,   0xA3E8 , 'i'   ,   0xA3E9 ,   'j'   ,   0xA3EA , 'k'   ,   0xA3EB ,
		'l'   ,   0xA3EC   , 'm'   ,   0xA3ED ,   'n'   ,   0xA3EE , 'o'   ,   0xA3EF ,   'p'   ,   0xA3F0 , 'q'   ,   0xA3F1 ,
		'r'   ,   0xA3F2   , 's'   ,   0xA3F3 ,   't'   ,   0xA3F4 , 'u'   ,   0xA3F5 ,   'v'   ,   0xA3F6 , 'w'   ,   0xA3F7 ,
		'x'   ,   0xA3F8   , 'y'   ,   0xA3F9 ,   'z'   ,   0xA3FA , 'A'   ,   0xA3C1 ,   'B'   ,   0xA3C2 , 'C'   ,   0xA3C3 ,
		'D'   ,   0xA3C4   , 'E'   ,   0xA3C5 ,   'F'   ,   0xA3C6 , 'G'   ,   0xA3C7 ,   'H'   ,   0xA3C8 , 'I'   ,   0xA3C9 ,
		'J'   ,   0xA3CA   , 'K'   ,   0xA3CB ,   'L'   ,   0xA3CC , 'M'   ,   0xA3CD ,   'N'   ,   0xA3CE , 'O'   ,   0xA3CF ,
		'P'   ,   0xA3D0   , 'Q'   ,   0xA3D1 ,   'R'   ,   0xA3D2 , 'S'   ,   0xA3D3 ,   'T'   ,   0xA3D4 , 'U'   ,   0xA3D5 ,
		'V'   ,   0xA3D6   , 'W'   ,   0xA3D7 ,   'X'   ,   0xA3D8 , 'Y'   ,   0xA3D9 ,   'Z'   ,   0xA3DA , '['   ,   0xA3DB ,
		']'   ,   0xA3DD   , '{'   ,   0xA3FB ,   '}'   ,   0xA3FD , '|'   ,   0xA3FC ,   ';'   ,   0xA3BB , '\''  ,   0xA3A7 ,
		':'   ,   0xA3BA   , '"'   ,   0xA3A2 ,   ','   ,   0xA3AC , '.'   ,   0xA3AE ,   '/'   ,   0xA3AF , '<'   ,   0xA3BC ,
		'>'   ,   0xA3BE   , '?'   ,   0xA3BF ,   0xFFFF             , 0xFFFF           };
	
	
	// indexed by EBCDIC code - 0x40
	static int [] alph2_e2a  =
	{
		/* 40 */ 0xA1A1, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF,
		/* 48 */ 0xA3BF, 0xA3BF, 0xA1CB, 0xA3AE, 0xA3BC, 0xA3A8, 0xA3AB, 0xA3FC,
		/* 50 */ 0xA3A6, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF,
		/* 58 */ 0xA3BF, 0xA3BF, 0xA3A1, 0xA3A4, 0xA3AA, 0xA3A9, 0xA3BB, 0xA1FE,
		/* 60 */ 0xA3AD, 0xA3AF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF,
		/* 68 */ 0xA3BF, 0xA3BF, 0xA3FC, 0xA3AC, 0xA3A5, 0xA3DF, 0xA3BE, 0xA3BF,
		/* 70 */ 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF,
		/* 78 */ 0xA3BF, 0xA3E0, 0xA3BA, 0xA3A3, 0xA3C0, 0xA3A7, 0xA3BD, 0xA3A2,
		/* 80 */ 0xA3BF, 0xA3E1, 0xA3E2, 0xA3E3, 0xA3E4, 0xA3E5, 0xA3E6, 0xA3E7,
		/* 88 */ 0xA3E8, 0xA3E9, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF,
		/* 90 */ 0xA3BF, 0xA3EA, 0xA3EB, 0xA3EC, 0xA3ED, 0xA3EE, 0xA3EF, 0xA3F0,
		/* 98 */ 0xA3F1, 0xA3F2, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF,
		/* A0 */ 0xA3BF, 0xA1AD, 0xA3F3, 0xA3F4, 0xA3F5, 0xA3F6, 0xA3F7, 0xA3F8,
		/* A8 */ 0xA3F9, 0xA3FA, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF,
		/* B0 */ 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF,
		/* B8 */ 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF,
		/* C0 */ 0xA3FB, 0xA3C1, 0xA3C2, 0xA3C3, 0xA3C4, 0xA3C5, 0xA3C6, 0xA3C7,
		/* C8 */ 0xA3C8, 0xA3C9, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF,
		/* D0 */ 0xA3FD, 0xA3CA, 0xA3CB, 0xA3CC, 0xA3CD, 0xA3CE, 0xA3CF, 0xA3D0,
		/* D8 */ 0xA3D1, 0xA3D2, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF,
		/* E0 */ 0xA3DC, 0xA3BF, 0xA3D3, 0xA3D4, 0xA3D5, 0xA3D6, 0xA3D7, 0xA3D8,
		/* E8 */ 0xA3D9, 0xA3DA, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF, 0xA3BF,
		/* F0 */ 0xA3B0, 0xA3B1, 0xA3B2, 0xA3B3, 0xA3B4, 0xA3B5, 0xA3B6, 0xA3B7,
		/* F8 */ 0xA3B8, 0xA3B9
		};

		/**
		 * The 19 entries are ascending codes inside the KSC STAND range. Unlike stand2_V and
		 * stand2_Cf, this array has no 0xA3BF filler.
		 */
		static int  [] stand2_Ci  =
		{
			0xA4A1, 0xA4A2, 0xA4A4, 0xA4A7, 0xA4A8, 0xA4A9, 0xA4B1, 0xA4B2, 0xA4B3, 
			0xA4B5, 0xA4B6, 0xA4B7, 0xA4B8, 0xA4B9, 0xA4BA, 0xA4BB, 0xA4BC, 0xA4BD, 0xA4BE
			};

		/**
		 * Positions 5, 6, 13, 14, 21 and 22 hold the 0xA3BF filler instead of a STAND code. Read
		 * at v - FIRST_V, those positions are v = 8, 9, 16, 17, 24 and 25, exactly the numbers
		 * missing from ibm_v's run of 3 to 29.
		 */
		static int [] stand2_V  =
		{
			0xA4BF, 0xA4C0, 0xA4C1, 0xA4C2, 0xA4C3, 0xA3BF, 0xA3BF, 0xA4C4, 
			0xA4C5, 0xA4C6, 0xA4C7, 0xA4C8, 0xA4C9, 0xA3BF, 0xA3BF, 0xA4CA, 
			0xA4CB, 0xA4CC, 0xA4CD, 0xA4CE, 0xA4CF, 0xA3BF, 0xA3BF, 0xA4D0, 
			0xA4D1, 0xA4D2, 0xA4D3
			};
			
		/**
		 * Position 16 is the only 0xA3BF filler; the other 27 entries rise through the STAND
		 * range. Some codes here, such as 0xA4A3 and 0xA4A5, do not appear in stand2_Ci.
		 */
		static int [] stand2_Cf  =
		{
			0xA4A1, 0xA4A2, 0xA4A3, 0xA4A4, 0xA4A5, 0xA4A6, 0xA4A7, 0xA4A9, 
			0xA4AA, 0xA4AB, 0xA4AC, 0xA4AD, 0xA4AE, 0xA4AF, 0xA4B0, 0xA4B1, 0xA3BF, 
			0xA4B2, 0xA4B4, 0xA4B5, 0xA4B6, 0xA4B7, 0xA4B8, 0xA4BA, 0xA4BB, 0xA4BC, 
			0xA4BD, 0xA4BE
			};


		// indexed by KSC code - 0xA3A1
		static int [] alph2_a2e  =
		{
			/* A3A1 */ 0x425A, 0x427F, 0x427B, 0x425B, 0x426C, 0x4250, 0x427D, 0x424D,
			/* A3A9 */ 0x425D, 0x425C, 0x424E, 0x426B, 0x4260, 0x424B, 0x4261, 0x42F0,
			/* A3B1 */ 0x42F1, 0x42F2, 0x42F3, 0x42F4, 0x42F5, 0x42F6, 0x42F7, 0x42F8,
			/* A3B9 */ 0x42F9, 0x427A, 0x425E, 0x424C, 0x427E, 0x426E, 0x426F, 0x427C,
			/* A3C1 */ 0x42C1, 0x42C2, 0x42C3, 0x42C4, 0x42C5, 0x42C6, 0x42C7, 0x42C8,
			/* A3C9 */ 0x42C9, 0x42D1, 0x42D2, 0x42D3, 0x42D4, 0x42D5, 0x42D6, 0x42D7,
			/* A3D1 */ 0x42D8, 0x42D9, 0x42E2, 0x42E3, 0x42E4, 0x42E5, 0x42E6, 0x42E7,
			/* A3D9 */ 0x42E8, 0x42E9, 0x418B, 0x42E0, 0x418C, 0x416A, 0x426D, 0x4279,
			/* A3E1 */ 0x4281, 0x4282, 0x4283, 0x4284, 0x4285, 0x4286, 0x4287, 0x4288,
			/* A3E9 */ 0x4289, 0x4291, 0x4292, 0x4293, 0x4294, 0x4295, 0x4296, 0x4297,
			/* A3F1 */ 0x4298, 0x4299, 0x42A2, 0x42A3, 0x42A4, 0x42A5, 0x42A6, 0x42A7,
			/* A3F9 */ 0x42A8, 0x42A9, 0x42C0, 0x424F, 0x42D0, 0x414C
	};


	/**
	 * Entries are not sorted: 0x8C41 is followed by 0x8444. An entry's position, not its value
	 * order, ties it to a KSC STAND code.
	 */
	static int[] stand2_a2e =
	{
		0x8841, 0x8C41, 0x8444, 0x9041, 0x8446, 0x8447, 0x9441, 0x9841    /* A1~A8 */,
		 0x9C41, 0x844A, 0x844B, 0x844C, 0x844D, 0x844E, 0x844F, 0x8450   /* A9~B0 */,
		0xA041, 0xA441, 0xA841, 0x8454, 0xAC41, 0xB041, 0xB441, 0xB841 /* B1~B8 */,
		 0xBC41, 0xC041,  0xC441, 0xC841, 0xCC41, 0xD041, 0x8461, 0x8481  /* B9~C0 */,
		 0x84A1, 0x84C1, 0x84E1, 0x8541, 0x8561, 0x8581, 0x85A1, 0x85C1 /* C1~C8 */,
		 0x85E1, 0x8641, 0x8661, 0x8681, 0x86A1, 0x86C1, 0x86E1, 0x8741 /* C9~D0 */,
		 0x8761, 0x8781, 0x87A1  /* D1~D3 */
        };

		/**
		 * Within each row, and from the end of one row to the start of the next, the nonzero
		 * entries rise through the KSC HAN range. They run from 0xB0A1 in row 0 to 0xC8F7 at the
		 * end of row 18. A 0 marks a slot with no code.
		 */
		static int [][] cmp_srchtbl= buildCmpSrchtbl();
		/**
		 * This table has the same 19 × 21 shape as cmp_srchtbl, and its zeros fall in the same
		 * places; rows 4, 8 and column 3 are examples. Some values reach 4294574630, above
		 * Integer.MAX_VALUE, so long keeps them as non-negative 32-bit numbers.
		 */
		static long [][] cmp_bitmap= buildCmpBitmap();

		/**
		 * The 21 values rise from 3 to 29 and leave out 8, 9, 16, 17, 24 and 25.
		 */
		static int[] ibm_v = { 3, 4, 5, 6, 7, 10, 11, 12, 13, 14, 15, 18, 19, 20, 21, 22, 23, 26, 27, 28, 29 };
	
		/**
		 * Returns a new 256-entry table filled one assignment at a time, with every value from 0
		 * to 255. Tracing 65: it holds 193 (0xC1). alph2_e2a at 0xC1 - 0x40 gives 0xA3C1, and
		 * EmTable pairs 0xA3C1 with 'A' (65), so the three tables agree.
		 */
		static short [] buildAscii()
		{
			short table[] = new short[256];
			// Index 0 is never assigned and keeps Java's default of 0, so byte 0 maps to 0.
			table[1] = 1;
			table[2] = 2;
			table[3] = 3;
			table[4] = 55;
			table[5] = 45;
			table[6] = 46;
			table[7] = 47;
			table[8] = 22;
			table[9] = 5;
			table[10] = 37;
			table[11] = 11;
			table[12] = 12;
			table[13] = 13;
			table[14] = 14;
			table[15] = 15;
			table[16] = 16;
			table[17] = 17;
			table[18] = 18;
			table[19] = 19;
			table[20] = 60;
			table[21] = 61;
			table[22] = 50;
			table[23] = 38;
			table[24] = 24;
			table[25] = 25;
			table[26] = 63;
			table[27] = 39;
			table[28] = 28;
			table[29] = 29;
			table[30] = 30;
			table[31] = 31;
			// 64 is 0x40, the low byte of IBM_SPACE and the first slot of alph2_e2a.
			table[32] = 64;
			table[33] = 79;
			table[34] = 127;
			table[35] = 123;
			table[36] = 91;
			table[37] = 108;
			table[38] = 80;
			table[39] = 125;
			table[40] = 77;
			table[41] = 93;
			table[42] = 92;
			table[43] = 78;
			table[44] = 107;
			table[45] = 96;
			table[46] = 75;
			table[47] = 97;
			table[48] = 240;
			table[49] = 241;
			table[50] = 242;
			table[51] = 243;
			table[52] = 244;
			table[53] = 245;
			table[54] = 246;
			table[55] = 247;
			table[56] = 248;
			table[57] = 249;
			table[58] = 122;
			table[59] = 94;
			table[60] = 76;
			table[61] = 126;
			table[62] = 110;
			table[63] = 111;
			table[64] = 124;
			table[65] = 193;
			table[66] = 194;
			table[67] = 195;
			table[68] = 196;
			table[69] = 197;
			table[70] = 198;
			table[71] = 199;
			table[72] = 200;
			table[73] = 201;
			table[74] = 209;
			table[75] = 210;
			table[76] = 211;
			table[77] = 212;
			table[78] = 213;
			table[79] = 214;
			table[80] = 215;
			table[81] = 216;
			table[82] = 217;
			table[83] = 226;
			table[84] = 227;
			table[85] = 228;
			table[86] = 229;
			table[87] = 230;
			table[88] = 231;
			table[89] = 232;
			table[90] = 233;
			table[91] = 74;
			// 224 is 0xE0. alph2_e2a at 0xE0 - 0x40 gives 0xA3DC, and alph2_a2e maps that back to
			// 0x42E0. So '\\' has a path through these tables even though EmTable has no pair for
			// it.
			table[92] = 224;
			table[93] = 90;
			table[94] = 95;
			table[95] = 109;
			table[96] = 121;
			table[97] = 129;
			table[98] = 130;
			table[99] = 131;
			table[100] = 132;
			table[101] = 133;
			table[102] = 134;
			table[103] = 135;
			table[104] = 136;
			table[105] = 137;
			table[106] = 145;
			table[107] = 146;
			table[108] = 147;
			table[109] = 148;
			table[110] = 149;
			table[111] = 150;
			table[112] = 151;
			table[113] = 152;
			table[114] = 153;
			table[115] = 162;
			table[116] = 163;
			table[117] = 164;
			table[118] = 165;
			table[119] = 166;
			table[120] = 167;
			table[121] = 168;
			table[122] = 169;
			table[123] = 192;
			table[124] = 106;
			table[125] = 208;
			table[126] = 161;
			// This pairs with buildEbcdic's table[7] = 127. In the entries checked, each mapping
			// has its reverse there, for example 4 → 55 and 55 → 4.
			table[127] = 7;
			table[128] = 32;
			table[129] = 33;
			table[130] = 34;
			table[131] = 35;
			table[132] = 36;
			table[133] = 21;
			table[134] = 6;
			table[135] = 23;
			table[136] = 40;
			table[137] = 41;
			table[138] = 42;
			table[139] = 43;
			table[140] = 44;
			table[141] = 9;
			table[142] = 10;
			table[143] = 27;
			table[144] = 48;
			table[145] = 49;
			table[146] = 26;
			table[147] = 51;
			table[148] = 52;
			table[149] = 53;
			table[150] = 54;
			table[151] = 8;
			table[152] = 56;
			table[153] = 57;
			table[154] = 58;
			table[155] = 59;
			table[156] = 4;
			table[157] = 20;
			table[158] = 62;
			table[159] = 225;
			table[160] = 65;
			table[161] = 66;
			table[162] = 67;
			table[163] = 68;
			table[164] = 69;
			table[165] = 70;
			table[166] = 71;
			table[167] = 72;
			table[168] = 73;
			table[169] = 81;
			table[170] = 82;
			table[171] = 83;
			table[172] = 84;
			table[173] = 85;
			table[174] = 86;
			table[175] = 87;
			table[176] = 88;
			table[177] = 89;
			table[178] = 98;
			table[179] = 99;
			table[180] = 100;
			table[181] = 101;
			table[182] = 102;
			table[183] = 103;
			table[184] = 104;
			table[185] = 105;
			table[186] = 112;
			table[187] = 113;
			table[188] = 114;
			table[189] = 115;
			table[190] = 116;
			table[191] = 117;
			table[192] = 118;
			table[193] = 119;
			table[194] = 120;
			table[195] = 128;
			table[196] = 138;
			table[197] = 139;
			table[198] = 140;
			table[199] = 141;
			table[200] = 142;
			table[201] = 143;
			table[202] = 144;
			table[203] = 154;
			table[204] = 155;
			table[205] = 156;
			table[206] = 157;
			table[207] = 158;
			table[208] = 159;
			table[209] = 160;
			table[210] = 170;
			table[211] = 171;
			table[212] = 172;
			table[213] = 173;
			table[214] = 174;
			table[215] = 175;
			table[216] = 176;
			table[217] = 177;
			table[218] = 178;
			table[219] = 179;
			table[220] = 180;
			table[221] = 181;
			table[222] = 182;
			table[223] = 183;
			table[224] = 184;
			table[225] = 185;
			table[226] = 186;
			table[227] = 187;
			table[228] = 188;
			table[229] = 189;
			table[230] = 190;
			table[231] = 191;
			table[232] = 202;
			table[233] = 203;
			table[234] = 204;
			table[235] = 205;
			table[236] = 206;
			table[237] = 207;
			table[238] = 218;
			table[239] = 219;
			table[240] = 220;
			table[241] = 221;
			table[242] = 222;
			table[243] = 223;
			table[244] = 234;
			table[245] = 235;
			table[246] = 236;
			table[247] = 237;
			table[248] = 238;
			table[249] = 239;
			// Indexes 250 to 255 map to themselves, both here and in buildEbcdic.
			table[250] = 250;
			table[251] = 251;
			table[252] = 252;
			table[253] = 253;
			table[254] = 254;
			table[255] = 255;
			
			return table;
		}
		
		/**
		 * Returns a new 256-entry table that undoes buildAscii in every pair checked: for example,
		 * ASCII[65] = 193 and table[193] = 65, and ASCII[159] = 225 and table[225] = 159.
		 */
		static short [] buildEbcdic()
		{
			// As in buildAscii, index 0 is never set and stays 0.
			short table[] = new short[256];
			table[1] = 1;
			table[2] = 2;
			table[3] = 3;
			table[4] = 156;
			table[5] = 9;
			table[6] = 134;
			table[7] = 127;
			table[8] = 151;
			table[9] = 141;
			table[10] = 142;
			table[11] = 11;
			table[12] = 12;
			table[13] = 13;
			table[14] = 14;
			table[15] = 15;
			table[16] = 16;
			table[17] = 17;
			table[18] = 18;
			table[19] = 19;
			table[20] = 157;
			table[21] = 133;
			table[22] = 8;
			table[23] = 135;
			table[24] = 24;
			table[25] = 25;
			table[26] = 146;
			table[27] = 143;
			table[28] = 28;
			table[29] = 29;
			table[30] = 30;
			table[31] = 31;
			table[32] = 128;
			table[33] = 129;
			table[34] = 130;
			table[35] = 131;
			table[36] = 132;
			table[37] = 10;
			table[38] = 23;
			table[39] = 27;
			table[40] = 136;
			table[41] = 137;
			table[42] = 138;
			table[43] = 139;
			table[44] = 140;
			table[45] = 5;
			table[46] = 6;
			table[47] = 7;
			table[48] = 144;
			table[49] = 145;
			table[50] = 22;
			table[51] = 147;
			table[52] = 148;
			table[53] = 149;
			table[54] = 150;
			table[55] = 4;
			table[56] = 152;
			table[57] = 153;
			table[58] = 154;
			table[59] = 155;
			table[60] = 20;
			table[61] = 21;
			table[62] = 158;
			table[63] = 26;
			// Byte 0x40, the low byte of IBM_SPACE, maps back to 32.
			table[64] = 32;
			table[65] = 160;
			table[66] = 161;
			table[67] = 162;
			table[68] = 163;
			table[69] = 164;
			table[70] = 165;
			table[71] = 166;
			table[72] = 167;
			table[73] = 168;
			table[74] = 91;
			table[75] = 46;
			table[76] = 60;
			table[77] = 40;
			table[78] = 43;
			table[79] = 33;
			table[80] = 38;
			table[81] = 169;
			table[82] = 170;
			table[83] = 171;
			table[84] = 172;
			table[85] = 173;
			table[86] = 174;
			table[87] = 175;
			table[88] = 176;
			table[89] = 177;
			table[90] = 93;
			table[91] = 36;
			table[92] = 42;
			table[93] = 41;
			table[94] = 59;
			table[95] = 94;
			table[96] = 45;
			table[97] = 47;
			table[98] = 178;
			table[99] = 179;
			table[100] = 180;
			table[101] = 181;
			table[102] = 182;
			table[103] = 183;
			table[104] = 184;
			table[105] = 185;
			table[106] = 124;
			table[107] = 44;
			table[108] = 37;
			table[109] = 95;
			table[110] = 62;
			table[111] = 63;
			table[112] = 186;
			table[113] = 187;
			table[114] = 188;
			table[115] = 189;
			table[116] = 190;
			table[117] = 191;
			table[118] = 192;
			table[119] = 193;
			table[120] = 194;
			table[121] = 96;
			table[122] = 58;
			table[123] = 35;
			table[124] = 64;
			table[125] = 39;
			table[126] = 61;
			table[127] = 34;
			table[128] = 195;
			table[129] = 97;
			table[130] = 98;
			table[131] = 99;
			table[132] = 100;
			table[133] = 101;
			table[134] = 102;
			table[135] = 103;
			table[136] = 104;
			table[137] = 105;
			table[138] = 196;
			table[139] = 197;
			table[140] = 198;
			table[141] = 199;
			table[142] = 200;
			table[143] = 201;
			table[144] = 202;
			table[145] = 106;
			table[146] = 107;
			table[147] = 108;
			table[148] = 109;
			table[149] = 110;
			table[150] = 111;
			table[151] = 112;
			table[152] = 113;
			table[153] = 114;
			table[154] = 203;
			table[155] = 204;
			table[156] = 205;
			table[157] = 206;
			table[158] = 207;
			table[159] = 208;
			table[160] = 209;
			table[161] = 126;
			table[162] = 115;
			table[163] = 116;
			table[164] = 117;
			table[165] = 118;
			table[166] = 119;
			table[167] = 120;
			table[168] = 121;
			table[169] = 122;
			table[170] = 210;
			table[171] = 211;
			table[172] = 212;
			table[173] = 213;
			table[174] = 214;
			table[175] = 215;
			table[176] = 216;
			table[177] = 217;
			table[178] = 218;
			table[179] = 219;
			table[180] = 220;
			table[181] = 221;
			table[182] = 222;
			table[183] = 223;
			table[184] = 224;
			table[185] = 225;
			table[186] = 226;
			table[187] = 227;
			table[188] = 228;
			table[189] = 229;
			table[190] = 230;
			table[191] = 231;
			table[192] = 123;
			table[193] = 65;
			table[194] = 66;
			table[195] = 67;
			table[196] = 68;
			table[197] = 69;
			table[198] = 70;
			table[199] = 71;
			table[200] = 72;
			table[201] = 73;
			table[202] = 232;
			table[203] = 233;
			table[204] = 234;
			table[205] = 235;
			table[206] = 236;
			table[207] = 237;
			table[208] = 125;
			table[209] = 74;
			table[210] = 75;
			table[211] = 76;
			table[212] = 77;
			table[213] = 78;
			table[214] = 79;
			table[215] = 80;
			table[216] = 81;
			table[217] = 82;
			table[218] = 238;
			table[219] = 239;
			table[220] = 240;
			table[221] = 241;
			table[222] = 242;
			table[223] = 243;
			table[224] = 92;
			table[225] = 159;
			table[226] = 83;
			table[227] = 84;
			table[228] = 85;
			table[229] = 86;
			table[230] = 87;
			table[231] = 88;
			table[232] = 89;
			table[233] = 90;
			table[234] = 244;
			table[235] = 245;
			table[236] = 246;
			table[237] = 247;
			table[238] = 248;
			table[239] = 249;
			table[240] = 48;
			table[241] = 49;
			table[242] = 50;
			table[243] = 51;
			table[244] = 52;
			table[245] = 53;
			table[246] = 54;
			table[247] = 55;
			table[248] = 56;
			table[249] = 57;
			table[250] = 250;
			table[251] = 251;
			table[252] = 252;
			table[253] = 253;
			table[254] = 254;
			// The last assignment, matching buildAscii's identity tail for 250 to 255.
			table[255] = 255;
			
			
			return table;
		}

		/**
		 * Returns a new jagged table on each call; the cmp_srchtbl field keeps the one instance
		 * that all readers share.
		 */
		static int[][] buildCmpSrchtbl()
		{
			// new int[19][] leaves each row null until it is assigned below. Only the row literals
			// set the width, 21 each.
			int table[][] = new int[19][];
			
			// Rows 0 and 11 are the only rows with no 0 entry, and the same two rows of cmp_bitmap
			// also have no zero.
			table[0] = new int[] { 
			0xB0A1, 0xB0B3, 0xB0BC, 0xB0C2, 0xB0C5, 0xB0D4, 0xB0DC, 0xB0E8, 0xB0ED, 
			0xB0FA, 0xB1A5, 0xB1AB, 0xB1B3, 0xB1B8, 0xB1C5, 0xB1CB, 0xB1CD, 0xB1D4, 
			0xB1D7, 0xB1E1, 0xB1E2          };

			// Index 3 is 0 here and in most later rows. Only rows 0, 9, 11 and 12 have a code
			// there, and cmp_bitmap is nonzero at index 3 in exactly those rows.
			table[1] = new int[] {
				0xB1EE, 0xB1FA, 0xB2A5, 0,      0xB2A8, 0xB2B2, 0xB2B8, 0xB2BE, 
				0xB2BF, 0xB2CA, 0xB2CF, 0xB2D2, 0xB2D8, 0xB2D9, 0xB2E3, 0xB2E7, 
				0xB2EE, 0xB2F3, 0xB2F4, 0,      0xB3A2  };

			// Index 10 is also 0 in this row, matched by a 0 at bitmap[2][10].
			table[2] = new int[] {
				0xB3AA, 0xB3BB, 0xB3C4, 0,      0xB3CA, 0xB3D7, 0xB3E0, 0xB3E9, 
				0xB3EB, 0xB3F6, 0,      0xB3FA, 0xB4A2, 0xB4A9, 0xB4B2, 0xB4B4, 
				0xB4B5, 0xB4BA, 0xB4C0, 0xB4CC, 0xB4CF  };

			/* 4 */
			table[3] = new int[] {
				0xB4D9, 0xB4EB, 0xB4F4, 0,      0xB4F5, 0xB5A5, 0xB5AE, 0xB5B3,
				0xB5B5, 0xB5C2, 0xB5C5, 0xB5C7, 0xB5CD, 0xB5CE, 0xB5D6, 0xB5D8,
				0xB5DA, 0xB5E0, 0xB5E5, 0xB5EF, 0xB5F0 };

			/* 5 */
			table[4] = new int[] {
				0xB5FB, 0xB6A7, 0,      0,      0xB6B0, 0xB6BC, 0xB6C5, 0,
				0xB6C7, 0xB6CC, 0xB6CE, 0xB6CF, 0,      0xB6D1, 0,      0xB6D8,
				0xB6D9, 0,      0xB6DF, 0xB6E7, 0xB6EC  };

			/* 6 */
			table[5] = new int[] {
				0xB6F3, 0xB7A1, 0xB7AA, 0,      0xB7AF, 0xB7B9, 0xB7C1, 0xB7CA,
				0xB7CE, 0xB7D6, 0xB7D9, 0xB7DA, 0xB7E1, 0xB7E7, 0xB7EF, 0xB7F1,
				0xB7F2, 0xB7F9, 0xB8A3, 0,      0xB8AE };

			/* 7 */
			table[6] = new int[] {
				0xB8B6, 0xB8C5, 0xB8CF, 0,      0xB8D3, 0xB8DE, 0xB8E7, 0xB8EF,
				0xB8F0, 0xB8FA, 0,      0xB8FE, 0xB9A6, 0xB9AB, 0xB9B9, 0xB9BE,
				0xB9BF, 0xB9C2, 0xB9C7, 0,      0xB9CC };

			/* 8 */
			table[7] = new int[] {
				0xB9D9, 0xB9E8, 0xB9F2, 0,      0xB9F6, 0xBAA3, 0xBAAD, 0xBAB6,
				0xBAB8, 0xBAC1, 0xBAC4, 0xBAC6, 0xBACC, 0xBACE, 0xBADB, 0xBADE,
				0xBADF, 0xBAE4, 0xBAEA, 0,      0xBAF1  };

			/* 9 */
			table[8] = new int[] {
				0xBAFC, 0xBBA9, 0xBBB2, 0,      0xBBB5, 0xBBBE, 0xBBC0, 0,
				0xBBC7, 0,      0,      0xBBCE, 0xBBCF, 0xBBD1, 0,      0,
				0,      0xBBD8, 0xBBDA, 0,      0xBBDF  };

			/* A */
			table[9] = new int[] {
				0xBBE7, 0xBBF5, 0xBBFE, 0xBCA8, 0xBCAD, 0xBCBC, 0xBCC5, 0xBCCE,
				0xBCD2, 0xBCDD, 0xBCE2, 0xBCE8, 0xBCEE, 0xBCF6, 0xBDA4, 0xBDA6,
				0xBDAC, 0xBDB4, 0xBDBA, 0,      0xBDC3 };

			/* B  */
			table[10] = new int[] {
				0xBDCE, 0xBDD8, 0xBDE0, 0,      0xBDE1, 0xBDEA, 0,      0xBDED,
				0xBDEE, 0xBDF7, 0xBDFB, 0xBDFD, 0xBEA4, 0xBEA5, 0xBEAC, 0xBEAE,
				0xBEAF, 0xBEB1, 0xBEB2, 0xBEBA, 0xBEBE  };

			/* C  */
			table[11] = new int[] {
				0xBEC6, 0xBED6, 0xBEDF, 0xBEEA, 0xBEEE, 0xBFA1, 0xBFA9, 0xBFB9,
				0xBFC0, 0xBFCD, 0xBFD6, 0xBFDC, 0xBFE4, 0xBFEC, 0xBFF6, 0xBFFE,
				0xC0A7, 0xC0AF, 0xC0B8, 0xC0C7, 0xC0CC };

			/* D  */
			table[12] = new int[] {
				0xC0DA, 0xC0E7, 0xC0F0, 0xC0F7, 0xC0FA, 0xC1A6, 0xC1AE, 0xC1B5,
				0xC1B6, 0xC1C2, 0xC1C8, 0xC1CB, 0xC1D2, 0xC1D6, 0xC1E0, 0xC1E2,
				0xC1E3, 0xC1EA, 0xC1EE, 0,      0xC1F6 };

			/* E */
			table[13] = new int[] {
				0xC2A5, 0xC2B0, 0xC2B9, 0,      0xC2BC, 0xC2C5, 0xC2C7, 0,
				0xC2C9, 0xC2D2, 0xC2D6, 0xC2D8, 0xC2DD, 0xC2DE, 0xC2E5, 0,
				0xC2E8, 0xC2E9, 0xC2EA, 0,      0xC2EE  };

			/* F */
			table[14] = new int[] {
				0xC2F7, 0xC3A4, 0xC3AD, 0,      0xC3B3, 0xC3BC, 0xC3C4, 0xC3C7,
				0xC3CA, 0xC3D2, 0,      0xC3D6, 0xC3DD, 0xC3DF, 0xC3E7, 0xC3E9,
				0xC3EB, 0xC3F2, 0xC3F7, 0,      0xC4A1 };

			/* 10 */
			table[15] = new int[] {
				0xC4AB, 0xC4B3, 0xC4BC, 0,      0xC4BF, 0xC4C9, 0xC4D1, 0xC4D9,
				0xC4DA, 0xC4E2, 0xC4E8, 0xC4EA, 0xC4EC, 0xC4ED, 0xC4F5, 0xC4F9,
				0xC4FB, 0xC5A5, 0xC5A9, 0,      0xC5B0  };

			/* 11 */
			table[16] = new int[] {
				0xC5B8, 0xC5C2, 0xC5CB, 0,      0xC5CD, 0xC5D7, 0xC5DF, 0xC5E2,
				0xC5E4, 0xC5ED, 0xC5EF, 0xC5F0, 0xC5F4, 0xC5F5, 0xC5FD, 0xC6A1,
				0xC6A2, 0xC6A9, 0xC6AE, 0xC6B7, 0xC6BC };

			/* 12 */
			table[17] = new int[] {
				0xC6C4, 0xC6D0, 0xC6D9, 0,      0xC6DB, 0xC6E4, 0xC6EC, 0xC6F3,
				0xC6F7, 0xC7A1, 0,      0xC7A3, 0xC7A5, 0xC7AA, 0xC7B4, 0,
				0xC7B6, 0xC7BB, 0xC7C1, 0,      0xC7C7  };

			/* 13 */
			table[18] = new int[] {
				0xC7CF, 0xC7D8, 0xC7E1, 0,      0xC7E3, 0xC7EC, 0xC7F4, 0xC7FD,
				0xC8A3, 0xC8AD, 0xC8B3, 0xC8B8, 0xC8BF, 0xC8C4, 0xC8CC, 0xC8D1,
				0xC8D6, 0xC8DE, 0xC8E5, 0xC8F1, 0xC8F7 };

			// Returned once, at interface initialization, to fill cmp_srchtbl.
			return table;
		} // buildCmpSrchtbl
		
		/**
		 * Builds the 19 × 21 table that sits beside cmp_srchtbl. Each long is written in decimal
		 * and stays below 2^32.
		 */
		static long [][] buildCmpBitmap()
		{ 
			// Rows are assigned in order 0 to 18. The letter labels above each row are comments
			// and play no part in indexing.
			long [][] bitmap = new long[19][];

			/* @ */
			bitmap[0] = new long [] {
				1006243622L, 15335974L,   10486310L,   546L,
				971639590L,  15335970L,   149553966L,  2621986L,
				27994918L,   11143718L,   13107746L,   11141670L,
				2621986L,    27987750L,   12583462L,   2097154L,
				2753062L,    546L,        11142950L,   2L,
				296356646L   };

			/* A     */
		bitmap[1] = new long[] { 
				149555758L,  15335974L,   518L,        0L,
				15335982L,   10616870L,   140509730L,  2L,
				61473446L,   12583430L,   8388614L,    9044514L,
				2L,          27984422L,   12583426L,   4850214L,
				655906L,     2L,          145427110L,  0L,
				11141670L  };

		/* B     */
		bitmap[2] = new long[] { 
				736759598L,  15335974L,   8520230L,    0L,
				552213046L,  15335974L,   80347686L,   34L,
				816450086L,  4194850L,    0L,          2753058L,
				4289200678L, 4289332006L, 4194306L,    2L,
				4294574626L, 4287234566L, 296357414L,  546L,
				279579174L  };

			/* C     */
			bitmap[3] = new long[] {  
				602611502L,  4293526054L, 2L,          0L,
				313137966L,  4293526054L, 4290773538L, 34L,
				4205456166L, 546L,        4194306L,    2753058L,
				2L,          4289331750L, 4194306L,    4286578690L,
				4289200674L, 4286710306L, 4289334054L, 2L,
				32113446L };

			/* D     */
			bitmap[4] = new long[] {  
				552206886L,  4293526054L, 0L,          0L,
				552213030L,  4293526054L, 4194306L,    0L,
				4286579238L, 514L,        2L,          34L,
				0L,          4286775846L, 0L,          2L,
				4287234594L, 0L,          2753318L,    4294574626L,
				4289331746L  };

			/* E     */
			bitmap[5] = new long[] {
				837419558L,  4293526054L, 4288675878L, 0L,
				552206886L,  4289331750L, 4293526054L, 2621474L,
				4289331750L, 4286578722L, 4194304L,    4289331746L,
				4289200674L, 4289331750L, 4194306L,    2L,
				4288807462L, 4289331750L, 430572070L,  0L,
				4289331750L   };

			/* F     */
			bitmap[6] = new long[] { 
				699010982L,  32113190L,   4286579206L, 0L,
				564791846L,  4293526054L, 48235046L,   2L,
				4289333814L, 4290773026L, 0L,          4289200674L,
				2621986L,    682233646L,  2621986L,    2L,
				546L,        2228770L,    2228770L,    0L,
				183110438L  };

			/* G     */
			bitmap[7] = new long[] {  
				4171898686L, 4176085542L, 4294443046L, 0L,
				27921190L,   4293526310L, 4175954470L, 34L,
				4289331758L, 4194338L,    4194306L,    4294574630L,
				34L,         413798182L,  4194818L,    2L,
				4286579238L, 4288807458L, 2753062L,    0L,
				61475366L   };

			/* H     */
			bitmap[8] = new long[] {    
				552208934L,  4293526054L, 131078L,     0L,
				4293002022L, 4286578690L, 4293525510L, 0L,
				4287234598L, 0L,          0L,          2L,
				4286578690L, 4288807462L, 0L,          0L,
				0L,          4286578690L, 4294574626L, 0L,
				4289331750L  };

			/* I     */
			bitmap[9] = new long[] {     
				4176088886L, 4293526054L, 4289331750L, 4286710306L,
				283777854L,  4293526054L, 4293526054L, 4286579234L,
				4171893294L, 4286579238L, 6423074L,    2753058L,
				4289331750L, 447349542L,  4194306L,    4286710310L,
				4289331750L, 4288807430L, 4289332774L, 0L,
				279642918L   };

			/* J     */
			bitmap[10] = new long[] {     
				550109750L,  4291428902L, 4286578688L, 0L,
				4291430950L, 546L,        0L,          32L,
				4287236902L, 4194342L,    4194306L,    4294574626L,
				2L,          4287234598L, 4194306L,    2L,
				34L,         4286578688L, 4294642214L, 131618L,
				4289331750L
			};

			/* K     */
			bitmap[11] = new long[]{    
				418057958L,  4293526054L, 682234406L,  4294443554L,
				368709478L,  4289331750L, 955914798L,  6947362L,
				44772902L,   4293526054L, 4288806950L, 4289331750L,
				4289331750L, 4289334822L, 4291428902L, 4287234598L,
				4289331750L, 44696102L,   1068139046L, 2228770L,
				300617254L    };

			/* L     */
			bitmap[12] = new long[] { 
				32115622L,   4293526054L, 4286710438L, 546L,
				27920934L,   4289331750L, 4291428898L, 2L,
				598346278L,  4289200646L, 4290772994L, 4289331746L,
				4286578726L, 4289334822L, 4194306L,    2L,
				2753062L,    131618L,     4289331750L, 0L,
				430574374L   };

			/* M     */
			bitmap[13] = new long[] { 
				4293530278L, 4293526054L, 4286578722L, 0L,
				4293526054L, 4286578690L, 4194306L,    0L,
				44696102L,   4194822L,    4194306L,    4294574626L,
				4286578688L, 4287234598L, 4290772994L, 0L,
				2L,          2L,          4288806914L, 0L,
				562692646L }; 

			/* N     */
			bitmap[14] = new long[] {
				32113318L,   4293526054L, 4286710434L, 0L,
				4293526054L, 262799910L,  4194338L,    4286578722L,
				4289331750L, 4286579234L, 0L,          4289331746L,
				131074L,     4289331750L, 4194306L,    34L,
				4289331746L, 4286710306L, 4289331750L, 0L,
				262801190L    };

			/* O */
			bitmap[15] = new long[] { 
				262799910L,  266994214L,  4286578694L, 0L,
				4293526310L, 262799910L,  266994210L,  2L,
				4289331750L, 4286710310L, 260046850L,  514L,
				2L,          4289331750L, 4286579234L, 260046850L,
				262799910L,  131618L,     4287234598L, 0L,
				262799910L   };

			/* P     */
			bitmap[16] = new long[] {
				266995238L,  4293526054L, 4286578690L, 0L,
				4293528102L, 262799910L,  4194338L,    34L,
				279577126L,  34L,         2L,          4288675874L,
				2L,          4289331750L, 4194306L,    2L,
				4287234598L, 4286710306L, 2755366L,    4294574626L,
				262799910L   };

			/* Q     */
			bitmap[17] = new long[] {
				149555758L,  4293526054L, 6L,          0L,
				4293526054L, 262799910L,  4291428898L, 2621954L,
				4289331750L, 4286578690L, 0L,          34L,
				2621986L,    4289334054L, 4286578690L, 0L,
				2228770L,    4288807458L, 2753058L,    0L,
				262799910L
			};
              
			/* R     */
			bitmap[18] = new long[] {
				262816294L,  4293526054L, 4286578690L, 0L,
				4289333798L, 262799910L,  4293526054L, 4294443554L,
				4171907622L, 4288676390L, 262144038L,  4289200678L,
				2621986L,    4288823846L, 4286710306L, 260047398L,
				4289331750L, 4288807462L, 4171892646L, 4287234594L,
				262799910L
			};

			// cmp_srchtbl is built before this because its field is declared first, though neither
			// builder reads the other's result.
			return bitmap;

		} // buildCmpBitmap
	
}
