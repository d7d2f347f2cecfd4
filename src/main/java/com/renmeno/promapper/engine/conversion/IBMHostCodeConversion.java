/*
 * Converts characters between this machine's codes and the host's using the static tables of
 * IBMHostCodeTable. Single bytes go by direct lookup, and double-byte codes by range checks and
 * then by splitting or rebuilding the Hangul bit fields. mixToCom and comToMix share one model of
 * a syllable block: its first KSC code in cmp_srchtbl and a bitmap of its finals. Both step
 * through KSC codes with nextKsc. Everything is static and stateless, so calls need no order.
 */
package com.renmeno.promapper.engine.conversion;

/**
 * Code conversions on the tables of IBMHostCodeTable: single bytes between ASCII and EBCDIC, and
 * double-byte codes between the IBM host code and KSC. An IBM Hangul code is the combination
 * 1 | initial (5 bits) | vowel (5 bits) | final (5 bits); cmp_srchtbl gives the first KSC
 * syllable of each initial and vowel, and the bits of cmp_bitmap, indexed by the final, tell which
 * syllables KSC holds from there on. Codes with no counterpart become the full-width '?'.
 */
public class IBMHostCodeConversion implements IBMHostCodeTable {
	private static final int KSC_UNKNOWN = 0xA3BF;
	private static final int IBM_UNKNOWN = 0x426F;
	/**
	 * A field equal to its fill value means that part is absent, so two fills in one code mark a
	 * lone letter.
	 */
	private static final int HAN_FILL_CI = 1;
	private static final int HAN_FILL_V = 2;
	private static final int HAN_FILL_CF = 1;

	/** EBCDIC byte to ASCII byte. */
	public static short ebtoas(short ebcdic) {
		return EBCDIC[ebcdic & BYTE_MASK];
	}

	/** ASCII byte to EBCDIC byte. */
	public static short astoeb(short ascii) {
		return ASCII[ascii & BYTE_MASK];
	}

	/**
	 * IBM double-byte code to KSC. The IBM space becomes 0x2020, two ASCII spaces.
	 */
	public static int mixToCom(int ibm) {
		if (ibm == IBM_SPACE) {
			return 0x2020;
		}
		if (ibm >= IBM_FIRST_ALPH && ibm <= IBM_LAST_ALPH) {
			return alph2_e2a[ibm - IBM_FIRST_ALPH];
		}
		switch (ibm) {
		case E_EXTRA1:
			return A_EXTRA1;
		case E_EXTRA2:
			return A_EXTRA2;
		case E_EXTRA3:
			return A_EXTRA3;
		case E_EXTRA4:
			return A_EXTRA4;
		}
		if (ibm < IBM_FIRST_HAN || ibm > IBM_LAST_HAN) {
			return KSC_UNKNOWN;
		}
		// Example: 0x8861 gives ci 2, v 3 and cf 1, taking five bits each from positions 10, 5 and
		// 0.
		int ci = (ibm >> 10) & 0x1F;
		int v = (ibm >> 5) & 0x1F;
		int cf = ibm & 0x1F;
		// A lone letter comes from the stand2 table of the part that is present; an index outside
		// that table gives the unknown code.
		if (v == HAN_FILL_V && cf == HAN_FILL_CF) {
			return ci - FIRST_CI >= 0 && ci - FIRST_CI < MAX_CI ? stand2_Ci[ci - FIRST_CI] : KSC_UNKNOWN;
		}
		if (ci == HAN_FILL_CI && cf == HAN_FILL_CF) {
			return v - FIRST_V >= 0 && v - FIRST_V < MAX_V ? stand2_V[v - FIRST_V] : KSC_UNKNOWN;
		}
		if (ci == HAN_FILL_CI && v == HAN_FILL_V) {
			return cf - FIRST_CF >= 0 && cf - FIRST_CF < MAX_CF ? stand2_Cf[cf - FIRST_CF] : KSC_UNKNOWN;
		}
		int row = ci - FIRST_CI;
		int col = vowelIndex(v);
		if (row < 0 || row >= CI_CNT || col < 0 || cmp_srchtbl[row][col] == 0
				|| ((cmp_bitmap[row][col] >> cf) & BIT_MASK) == 0) {
			return KSC_UNKNOWN;
		}
		// Advances once for each set bitmap bit below cf: with bits 1, 2 and 4 set, cf 4 gives the
		// block start plus two steps.
		int ksc = cmp_srchtbl[row][col];
		for (int bit = 0; bit < cf; bit++) {
			if (((cmp_bitmap[row][col] >> bit) & BIT_MASK) != 0) {
				ksc = nextKsc(ksc);
			}
		}
		return ksc;
	}

	/**
	 * KSC double-byte code to the IBM host code; the reverse of mixToCom.
	 */
	public static int comToMix(int ksc) {
		if (ksc == KSC_SPACE || ksc == 0x2020) {
			return IBM_SPACE;
		}
		if (ksc >= KSC_FIRST_ALPH && ksc <= KSC_LAST_ALPH) {
			return alph2_a2e[ksc - KSC_FIRST_ALPH];
		}
		if (ksc >= KSC_FIRST_STAND && ksc <= KSC_LAST_STAND) {
			return stand2_a2e[ksc - KSC_FIRST_STAND];
		}
		if (ksc < KSC_FIRST_HAN || ksc > KSC_LAST_HAN) {
			return IBM_UNKNOWN;
		}
		// The syllable block is the last one, in table order, that starts at or before the code.
		int row = -1, col = -1;
		for (int r = 0; r < CI_CNT; r++) {
			for (int c = 0; c < V_CNT; c++) {
				if (cmp_srchtbl[r][c] != 0 && cmp_srchtbl[r][c] <= ksc) {
					row = r;
					col = c;
				}
			}
		}
		if (row < 0) {
			return IBM_UNKNOWN;
		}
		int code = cmp_srchtbl[row][col];
		// Checks before advancing, so the first set bit matches the block start: with start S and
		// bits 1, 2 and 4 set, S+2 maps to cf 4.
		for (int cf = 0; cf <= MAX_CF + 1; cf++) {
			if (((cmp_bitmap[row][col] >> cf) & BIT_MASK) != 0) {
				if (code == ksc) {
					return 0x8000 | ((row + FIRST_CI) << 10) | (ibm_v[col] << 5) | cf;
				}
				code = nextKsc(code);
			}
		}
		return IBM_UNKNOWN;
	}

	/**
	 * Full-width KSC character to its ASCII character, or 0xFFFF when it has none.
	 */
	public static int emToAs(int ksc) {
		// EmTable holds flat pairs, ASCII then KSC, ended by 0xFFFF in an ASCII slot; the first
		// matching pair wins.
		for (int i = 0; EmTable[i] != 0xFFFF; i += 2) {
			if (EmTable[i + 1] == ksc) {
				return EmTable[i];
			}
		}
		return 0xFFFF;
	}

	/**
	 * ASCII character to its full-width KSC character, or 0xFFFF when it has none.
	 */
	public static int asToEm(int ascii) {
		for (int i = 0; EmTable[i] != 0xFFFF; i += 2) {
			if (EmTable[i] == ascii) {
				return EmTable[i + 1];
			}
		}
		return 0xFFFF;
	}

	/**
	 * Column of the IBM vowel value in ibm_v, or -1, which mixToCom turns into the unknown code.
	 */
	private static int vowelIndex(int v) {
		for (int i = 0; i < V_CNT; i++) {
			if (ibm_v[i] == v) {
				return i;
			}
		}
		return -1;
	}

	// KSC rows hold 0xA1..0xFE; past 0xFE the code skips to 0xA1 of the next row.
	private static int nextKsc(int ksc) {
		ksc++;
		if ((ksc & BYTE_MASK) > 0xFE) {
			ksc += SKIP;
		}
		return ksc;
	}
}
