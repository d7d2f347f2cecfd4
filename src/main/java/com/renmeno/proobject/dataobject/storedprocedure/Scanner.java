/*
 * Splits SQL text into a list of SQLToken objects, each pairing the raw text of a token with an
 * integer code. stringToTokens walks the characters once with the shared cursor peekPos and
 * appends them to the pending buffer sqlString. It calls initializeToken to close a token at
 * whitespace, at the separators ; ( ) and comma, and around quoted strings, pipe runs and
 * comments. The scan helpers consume those constructs and move peekPos themselves. initializeToken
 * classifies each closed token: most ':'-prefixed names get 13, and other text goes to scanToken,
 * a hand-written character trie that returns a keyword or symbol code, or 0 when nothing matches.
 * The token list, buffer and cursor are instance fields, so calls on one instance must not
 * overlap.
 */
package com.renmeno.proobject.dataobject.storedprocedure;

import java.util.ArrayList;
import java.util.List;

/**
 * The codes produced below are written as integer literals inside scanToken rather than as named
 * constants. All working state lives in instance fields, so stringToTokens must set sqlBuffer and
 * position peekPos before any scan helper reads them.
 */
public class Scanner implements Tokens {
	/**
	 * Output list that initializeToken appends to. It is created once with the instance and never
	 * cleared, so the list returned by one stringToTokens call also receives the tokens of any
	 * later call on the same object.
	 */
	private List<SQLToken> sqlTokens = new ArrayList<SQLToken>();
	/**
	 * Text of the token currently being built. The main loop and the scan helpers append to it.
	 * initializeToken hands the buffer to a new SQLToken and then replaces it with a fresh one, so
	 * an empty buffer means no token is pending.
	 */
	private StringBuffer sqlString = new StringBuffer(0);
	/**
	 * Index into sqlBuffer, shared by stringToTokens and every scan helper. A helper leaves it on
	 * the last character it dealt with: a closing quote or pipe, the '/' that ends a block
	 * comment, the newline after a line comment, or the end of input. The for loop's increment
	 * then moves past that character.
	 */
	private int peekPos;
	/**
	 * Characters of the input being tokenized. It is set at the start of each stringToTokens call
	 * and read by the scan helpers, while scanToken works on its own array in buf.
	 */
	private char[] sqlBuffer;
	
	/**
	 * Returns the token list for oldSql. For example, "SELECT a, b FROM t;" gives SELECT[38],
	 * a[0], ,[4], b[0], FROM[155], t[0] and ;[40]. Spaces only close tokens, while the comma and
	 * the semicolon each become tokens of their own, and the plain names fall through scanToken to
	 * code 0.
	 */
	public List<SQLToken> stringToTokens(String oldSql) {
		// A null argument fails here with NullPointerException. An empty string skips the loop,
		// and the final flush then adds nothing because sqlString is empty.
		sqlBuffer = oldSql.toCharArray();

	    // peekPos is a field rather than a local so that the helpers called from the switch can
	    // advance it. After a helper returns, this increment steps past the last character that
	    // helper handled.
	    for (peekPos = 0; peekPos< sqlBuffer.length; peekPos++) {
			switch (sqlBuffer[peekPos]) {
			// Whitespace and NUL only end the pending token and never produce a token themselves,
			// so runs of blanks cost nothing.
			case '\r':
			case '\t':
			case '\n':
			case '\0':
			case ' ':
				initializeToken();
				break;
			// A double quote closes the pending text, and the whole quoted run, quotes included,
			// becomes one token.
			case '"':
				scanDoubleQuote();
				break;
			case '\'':
				scanSingleQuote();
				break;
			// A pipe starts a run that extends to the next pipe, so the concatenation operator
			// '||' comes out as a single token.
			case '|':
				scanConcatenate();
				break;
			// A slash followed by '*' opens a block comment. Any other slash that is not last is
			// appended to the pending text, so 'a/b' stays one token and gets code 0.
			case '/':
				// The bounds test comes first so that looking at the next character never reads
				// past the end of the array.
				if (peekPos + 1 < sqlBuffer.length) {
					if (sqlBuffer[peekPos + 1] == '*')
						scanMultiLineComment();
					else
						sqlString.append(sqlBuffer[peekPos]);
				} else {
					// A slash in the last position is flushed as a token of its own, so it gets
					// code 48 from scanToken instead of being glued to the text before it. For
					// example, "a/" gives 'a' and '/'.
					initializeToken();
					sqlString.append(sqlBuffer[peekPos]);
					initializeToken();
				}
				break;
			// These four separators are always emitted as one-character tokens. The pending text
			// is closed first, then the character is added and closed at once, giving the codes
			// 40, 2, 6 and 4.
			case ';':
			case '(':
			case ')':
			case ',':
				initializeToken();
				sqlString.append(sqlBuffer[peekPos]);
				initializeToken();
				break;
			// Two dashes start a line comment. A lone dash, as in 'a-b' or '-1', is appended to
			// the pending text like any other character, and the bounds test keeps a final dash
			// from reading past the array.
			case '-':
				if (peekPos + 1 < sqlBuffer.length && sqlBuffer[peekPos + 1] == '-')
					scanSingleLineComment();
				else
					sqlString.append(sqlBuffer[peekPos]);
				break;
			// Operators such as '=', '<' and '!' are not split off here. So 'a=b' is one token
			// that scanToken reports as 0, and operators only receive their own codes when
			// whitespace or separators surround them.
			default :
				sqlString.append(sqlBuffer[peekPos]);
			}
		}
	    // Flushes the last token, which would otherwise stay in sqlString whenever the input does
	    // not end in whitespace or a separator.
	    initializeToken();
	    
		// Returns the field itself, not a copy, so changes the caller makes to the list or to its
		// tokens are changes to the scanner's own list.
		return sqlTokens;			
	}
	
	/**
	 * Closes the pending token. A non-empty sqlString is classified and added to sqlTokens, and in
	 * every case sqlString is replaced by a new empty buffer. Calling it with nothing pending adds
	 * nothing, which lets the helpers flush before and after each construct without checking
	 * first.
	 */
	private void initializeToken() {
		int tokenNumber;
		if (sqlString.length() != 0) {
			// Text starting with ':' is a bind name with code 13, except ':' alone and anything
			// starting with ':=', which go to scanToken. For example, ':x' gives 13. ':' alone
			// gives 344 from the ':' case in scanToken. ':=' falls through that case, and the
			// check after the switch returns 0.
			if (sqlString.charAt(0) == ':' && (sqlString.length() == 1 || sqlString.charAt(1) == '=')) {
				tokenNumber = scanToken(sqlString.toString().toCharArray());
				
			} else if (sqlString.charAt(0) == ':')
				tokenNumber = 13;
			else
				tokenNumber = scanToken(sqlString.toString().toCharArray());
			// The token keeps this StringBuffer object itself rather than a copy of its text.
			sqlTokens.add(new SQLToken(sqlString, tokenNumber));
		}//end if
	    // A new buffer is needed here, not setLength(0), because the token just added still refers
	    // to the old one. Clearing it in place would empty that token's text.
	    sqlString = new StringBuffer(0);
	}

	/**
	 * Consumes a '--' comment up to the end of the line. The pending text is flushed first so the
	 * comment becomes a token of its own. scanToken gives it 799 because of its two leading
	 * dashes, whatever its length.
	 */
	private void scanSingleLineComment() {
		this.initializeToken();
		// Starts at the first dash and stops on the newline without appending it, or at the end of
		// input. The main loop's increment then skips that newline, which is harmless because the
		// comment has already been flushed. A '\r' before the newline stays inside the comment
		// text.
		while(peekPos < sqlBuffer.length && sqlBuffer[peekPos] != '\n'){		
			sqlString.append(sqlBuffer[peekPos]);
			peekPos++;
		}
		this.initializeToken();
	}
	
	private void scanMultiLineComment() {
		this.initializeToken();
		while(peekPos < sqlBuffer.length){
			sqlString.append(sqlBuffer[peekPos]);
			// The character is appended before this test so the closing '/' becomes part of the
			// token. The loop breaks with peekPos on that '/', and the main loop steps past it.
			// The peekPos >= 1 guard keeps the look-behind inside the array.
			if (peekPos >= 1 && sqlBuffer[peekPos] == '/' &&
				sqlBuffer[peekPos - 1] == '*')
				break;
			peekPos++;
		}//end while
		initializeToken();
	}
	
	/**
	 * Collects a pipe-delimited run: the opening '|', everything up to the next '|', and that
	 * closing '|'. For example, 'a|b|c' yields 'a', '|b|' and 'c', and '||' yields '||'. scanToken
	 * has no case for '|', so these runs get code 0.
	 */
	private void scanConcatenate() {
		this.initializeToken();
		// The do-while appends the opening pipe unconditionally, so the loop condition starts
		// testing from the next character. A plain while loop would stop at once on the opening
		// pipe itself.
		do {
			sqlString.append(sqlBuffer[peekPos]);
			peekPos++;
		}while (peekPos < sqlBuffer.length && sqlBuffer[peekPos] != '|');
		
		// Without a closing pipe, peekPos equals sqlBuffer.length here. Nothing more is appended,
		// and the main loop ends after this call.
		if (peekPos < sqlBuffer.length)
			sqlString.append(sqlBuffer[peekPos]);
		this.initializeToken();
	}

	/**
	 * Collects a double-quoted name or string, both quotes included, as one token. No escape is
	 * recognised, so the first '"' after the opening one ends the token, and an unterminated quote
	 * takes the rest of the input. scanToken has no case for '"', so these tokens get code 0.
	 */
	private void scanDoubleQuote() {
		this.initializeToken();
		do {			              
			sqlString.append(sqlBuffer[peekPos]);
			peekPos++;
		}while(peekPos < sqlBuffer.length && sqlBuffer[peekPos] != '"');
		
		if (peekPos < sqlBuffer.length)
			sqlString.append(sqlBuffer[peekPos]);
			
		this.initializeToken();
	}

	/**
	 * Same pattern for single-quoted literals. A doubled quote inside a literal ends it: 'it''s'
	 * yields two tokens, 'it' and 's', each with its own quotes, because the second quote of the
	 * pair opens a new literal in the main loop.
	 */
	private void scanSingleQuote() {
		this.initializeToken();

		do {			              
			sqlString.append(sqlBuffer[peekPos]);
			peekPos++;
		}while(peekPos < sqlBuffer.length && sqlBuffer[peekPos] != '\'');
		
		if (peekPos < sqlBuffer.length)
			sqlString.append(sqlBuffer[peekPos]);
			
		this.initializeToken();
	}
	
	/**
	 * Token text currently being classified. scanToken sets it so that peekChar and matches can
	 * read it without passing the array around, and each scanToken call overwrites it.
	 */
	private char[] buf;

	/**
	 * Maps one token's text to an integer code by walking a trie of nested switches on lower-cased
	 * characters, so keyword matching ignores case. Each branch either returns a code or breaks
	 * out. Anything unmatched reaches the ':' check after the switch and otherwise gets 0, the
	 * code that ordinary identifiers, numbers and quoted literals receive.
	 */
	private int scanToken(char[] buf) {
		this.buf = buf;
		int bufLen = buf.length;
		l1: switch (Character.toLowerCase(peekChar(0))) {
		case '!':
			// '!=' needs both the '=' and an exact length of 2. '!' alone or '!==' leaves the
			// switch and gets 0.
			if (matches("=", 1) && bufLen == 2) return 182;		// '!='
			break;
		// Single-character symbols match only when bufLen is 1. A longer token that starts with
		// one, such as '[1' or '+5', breaks out and ends as 0.
		case '(':
			if (bufLen == 1) return 2;
			break;
		case ')':
			if (bufLen == 1) return 6;
			break;
		case '*':
			if (bufLen == 1) return 39;
			break;
		case '+':
			if (bufLen == 1) return 8;
			break;
		case ',':
			if (bufLen == 1) return 4;
			break;
		// A second dash marks a line comment and returns 799 with no length test, which matches
		// the tokens built by scanSingleLineComment. A lone '-' is 9, and longer text such as '-5'
		// is 0.
		case '-':
			switch (Character.toLowerCase(peekChar(1))) {
				case '-':
					return 799;		// single line comment
				default:
					if (bufLen == 1) return 9;
					break;
			}
			break;
		case '/':
			{
				char peekedChar = peekChar(1);
				switch (Character.toLowerCase(peekedChar)) {
					case '*':
						return 798;		// multi line comment
					default:
						if (bufLen == 1) return 48;
						break;
				}
				break;
			}
		// A lone ':' is 344. A longer ':' token never returns from this case and continues to the
		// check after the switch.
		case ':':
			if (bufLen == 1) return 344;
			break;
		case ';':
			if (bufLen == 1) return 40;
			break;
		// Two-character comparison operators are told apart by their second character and need
		// bufLen 2. '<' alone needs bufLen 1: peekChar(1) then returns the sentinel and lands in
		// default.
		case '<':
			switch (Character.toLowerCase(peekChar(1))) {
				case '=':
					if (bufLen == 2) return 183;		// '<='
					break;
				case '>':
					if (bufLen == 2) return 181;		// '<>'
					break;
				default:
					if (bufLen == 1) return 80;			// '<'
					break;
			}
			break;
		case '=':
			if (bufLen == 1) return 166;
			break;
		case '>':
			switch (Character.toLowerCase(peekChar(1))) {
				case '=':
					if (bufLen == 2) return 184;		// '>='
					break;
				default:
					if (bufLen == 1) return 167;		// '>'
					break;
			}
			break;
		case '[':
			if (bufLen == 1) return 144;
			break;
		case ']':
			if (bufLen == 1) return 230;
			break;

		// Keyword branches follow one pattern. They switch on successive characters while prefixes
		// are shared, then call matches for the rest of the word and require bufLen to equal the
		// keyword's length, which rejects longer identifiers that merely start with a keyword. For
		// example, 'Alter' lowers to 'a','l','t', matches("er", 3) succeeds and bufLen is 5, so 58
		// is returned. 'alters' passes matches but has bufLen 6 and ends as 0.
		case 'a':
			switch (Character.toLowerCase(peekChar(1))) {
				case 'b':
					if (matches("s", 2) && bufLen == 3) return 997;				// 'ABS'
					break;
				case 'c':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'o':
							if (matches("s", 3) && bufLen == 4) return 996;		// 'ACOS'
							break;
						case 't':
							// matches starts at offset 2 with "tion", so it checks again the 't'
							// already tested at position 2. The result is the same as starting at
							// 3 with "ion".
							if (matches("tion", 2) && bufLen == 6) return 430;	// 'ACTION'
							break;
						default:
							break;
					}
					break;
				case 'd':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'd':
							switch (Character.toLowerCase(peekChar(3))) {
								// An underscore at position 3 leads to ADD_MONTHS. Any other
								// fourth character, including the end sentinel, goes to default,
								// where only the exact three-letter 'ADD' is accepted.
								case '_':
									if (matches("months", 4) && bufLen == 10) return 957;	// 'ADD_MONTHS'
									break;
								default:
									if (bufLen == 3) return 339;		// 'ADD'
									break;
							}
							break;
						default:
							break;
					}
					break;
				case 'l':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'l':
							if (bufLen == 3) return 83;							// 'ALL'
							break;
						case 't':
							if (matches("er", 3) && bufLen == 5) return 58;		// 'ALTER'
							break;
						default:
							break;
					}
					break;
				case 'n':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'd':
							if (bufLen == 3) return 165;		// 'AND'
							break;
						case 'y':
							if (bufLen == 3) return 177;		// 'ANY'
							break;
						default:
							break;
					}
					break;
				case 's':
					switch (Character.toLowerCase(peekChar(2))) {
						// ASC, ASCII and ASCIISTR share one path. 'ascii' reaches position 5,
						// where peekChar returns the sentinel, takes default and returns 956
						// because bufLen is 5. 'asc' takes the default one level higher, at
						// position 3, and returns 156.
						case 'c':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'i':
									switch (Character.toLowerCase(peekChar(4))) {
										case 'i':
											switch (Character.toLowerCase(peekChar(5))) {
												case 's':
													if (matches("tr", 6) && bufLen == 8) return 955;	// 'ASCIISTR'
													break;
												default:
													if (bufLen == 5) return 956;		// 'ASCII'
													break;
											}
											break;
										default:
											break;
									}
									break;
								default:
									if (bufLen == 3) return 156;		// 'ASC'
									break;
							}
							break;
						case 'e':
							if (matches("nsitive", 3) && bufLen == 10) return 444;	// 'ASENSITIVE'
							break;
						case 'i':
							if (matches("n", 3) && bufLen == 4) return 995;			// 'ASIN'
							break;
						default:
							// Default of the third-character switch covers 'AS'. With bufLen 2 the
							// third character is the sentinel, and 84 is returned.
							if (bufLen == 2) return 84;		// 'AS'
							break;
					}
					break;
				case 't':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'a':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'n':
									switch (Character.toLowerCase(peekChar(4))) {
										case '2':
											if (bufLen == 5) return 993;		// 'ATAN2'
											break;
										default:
											if (bufLen == 4) return 994;		// 'ATAN'
											break;
									}
									break;
								default:
									break;
							}
							break;
						case 'o':
							if (matches("mic", 3) && bufLen == 6) return 328;	// 'ATOMIC'
							break;
						default:
							break;
					}
					break;
				case 'u':
					if (matches("thorization", 2) && bufLen == 13) return 338;	// 'AUTHORIZATION'
					break;
				case 'v':
					if (matches("g", 2) && bufLen == 3) return 861;				// 'AVG'
					break;
				default:
					break;
			}
			break;

		case 'b':
			switch (Character.toLowerCase(peekChar(1))) {
				case 'e':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'g':
							if (matches("in", 3) && bufLen == 5) return 224;		// 'BEGIN'
							break;
						case 't':
							if (matches("ween", 3) && bufLen == 7) return 174;	// 'BETWEEN'
							break;
						default:
							break;
					}
					break;
				case 'f':
					if (matches("ilename", 2) && bufLen == 9) return 954;			// 'BFILENAME'
					break;
				case 'i':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'n':
							if (matches("_to_num", 3) && bufLen == 10) return 953;	// 'BIN_TO_NUM'
							break;
						case 't':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'a':
									if (matches("nd", 4) && bufLen == 6) return 992;	// 'BITAND'
									break;
								default:
									if (bufLen == 3) return 281;		// 'BIT'
									break;
							}
							break;
						default:
							break;
					}
					break;
				case 'l':
					if (matches("ob", 2) && bufLen == 4) return 267;			// 'BLOB'
					break;
				case 'y':
					if (bufLen == 2) return 217;								// 'BY'
					break;
				default:
					break;
			}
			break;

		case 'c':
			switch (Character.toLowerCase(peekChar(1))) {
				case 'a':
					switch (Character.toLowerCase(peekChar(2))) {
						case 's':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'c':
									switch (Character.toLowerCase(peekChar(4))) {
										case 'a':
											switch (Character.toLowerCase(peekChar(5))) {
												case 'd':
													switch (Character.toLowerCase(peekChar(6))) {
														case 'e':
															// CASCADE and CASCADED differ only in an eighth
															// character. 'cascaded' takes the 'd' case at
															// position 7, while 'cascade' sees the sentinel
															// there and needs bufLen 7.
															switch (Character.toLowerCase(peekChar(7))) {
																case 'd':
																	if (bufLen == 8) return 454;	// 'CASCADED'
																	break;
																default:
																	if (bufLen == 7) return 134;	// 'CASCADE'
																	break;
															}
															break;
														default:
															break;
													}
													break;
												default:
													break;
											}
											break;
										default:
											break;
									}
									break;
								case 't':
									if (bufLen == 4) return 952;	// 'CAST'
									break;
								default:
									break;
							}
							break;
						default:
							break;
					}
					break;
				case 'e':
					if (matches("il", 2) && bufLen == 4) return 991;		// 'CEIL'
					break;
				case 'h':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'a':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'r':
									// CHAR, CHARACTER and CHARTOROWID split at position 4: 'a' and
									// 't' lead to the longer words, and the sentinel in default
									// leaves exactly 'CHAR', which returns 222.
									switch (Character.toLowerCase(peekChar(4))) {
										case 'a':
											if (matches("cter", 5) && bufLen == 9) return 159;		// 'CHARACTER'
											break;
										case 't':
											if (matches("orowid", 5) && bufLen == 11) return 951;	// 'CHARTOROWID'
											break;
										default:
											if (bufLen == 4) return 222;		// 'CHAR'
											break;
									}
									break;
								default:
									break;
							}
							break;
						case 'e':
							if (matches("ck", 3) && bufLen == 5) return 51;		// 'CHECK'
							break;
						case 'r':
							if (bufLen == 3) return 950;							// 'CHR'
							break;
						default:
							break;
					}
					break;
				case 'l':
					if (matches("ob", 2) && bufLen == 4) return 268;		// 'CLOB'
					break;
				case 'o':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'a':
							if (matches("lesce", 3) && bufLen == 8) return 949;	// 'COALESCE'
							break;
						case 'l':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'l':
									switch (Character.toLowerCase(peekChar(4))) {
										case 'a':
											switch (Character.toLowerCase(peekChar(5))) {
												case 't':
													switch (Character.toLowerCase(peekChar(6))) {
														case 'e':
															if (bufLen == 7) return 42;							// 'COLLATE'
															break;
														case 'i':
															if (matches("on", 7) && bufLen == 9) return 340;	// 'COLLATION'
															break;
														default:
															break;
													}
													break;
												default:
													break;
											}
											break;
										default:
											break;
									}
									break;
								case 'u':
									if (matches("mn", 4) && bufLen == 6) return 228;		// 'COLUMN'
									break;
								default:
									break;
							}
							break;
						case 'm':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'm':
									if (matches("it", 4) && bufLen == 6) return 427;		// 'COMMIT'
									break;
								case 'p':
									if (matches("ose", 4) && bufLen == 7) return 948;		// 'COMPOSE'
									break;
								default:
									break;
							}
							break;
						case 'n':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'c':
									if (matches("at", 4) && bufLen == 6) return 947;		// 'CONCAT'
									break;
								case 'd':
									if (matches("ition", 4) && bufLen == 9) return 331;	// 'CONDITION'
									break;
								case 's':
									if (matches("traint", 4) && bufLen == 10) return 57;	// 'CONSTRAINT'
									break;
								case 't':
									if (matches("inue", 4) && bufLen == 8) return 437;	// 'CONTINUE'
									break;
								case 'v':
									if (matches("ert", 4) && bufLen == 7) return 946;		// 'CONVERT'
									break;
								default:
									break;
							}
							break;
						case 'r':
							if (matches("r", 3) && bufLen == 4) return 869;			// 'CORR'
							break;
						case 's':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'h':
									if (bufLen == 4) return 989;		// 'COSH'
									break;
								default:
									if (bufLen == 3) return 990;		// 'COS'
									break;
							}
							break;
						case 'u':
							if (matches("nt", 3) && bufLen == 5) return 865;		// 'COUNT'
							break;
						case 'v':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'a':
									switch (Character.toLowerCase(peekChar(4))) {
										case 'r':
											switch (Character.toLowerCase(peekChar(5))) {
												case '_':
													switch (Character.toLowerCase(peekChar(6))) {
														case 'p':
															if (matches("op", 7) && bufLen == 9) return 974;		// 'COVAR_POP'
															break;
														case 's':
															if (matches("amp", 7) && bufLen == 10) return 973;	// 'COVAR_SAMP'
															break;
														default:
															break;
													}
													break;
												default:
													break;
											}
											break;
										default:
											break;
									}
									break;
								default:
									break;
							}
							break;
						default:
							break;
					}
					break;
				case 'r':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'e':
							if (matches("ate", 3) && bufLen == 6) return 45;		// 'CREATE'
							break;
						case 'o':
							if (matches("ss", 3) && bufLen == 5) return 194;		// 'CROSS'
							break;
						default:
							break;
					}
					break;
				case 'u':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'm':
							if (matches("e_dist", 3) && bufLen == 9) return 972;	// 'CUME_DIST'
							break;
						case 'r':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'r':
									switch (Character.toLowerCase(peekChar(4))) {
										case 'e':
											switch (Character.toLowerCase(peekChar(5))) {
												case 'n':
													switch (Character.toLowerCase(peekChar(6))) {
														case 't':
															switch (Character.toLowerCase(peekChar(7))) {
																case '_':
																	switch (Character.toLowerCase(peekChar(8))) {
																		case 'd':
																			if (matches("ate", 9) && bufLen == 12) return 451;	// 'CURRENT_DATE'
																			break;
																		case 't':
																			switch (Character.toLowerCase(peekChar(9))) {
																				case 'i':
																					switch (Character.toLowerCase(peekChar(10))) {
																						case 'm':
																							switch (Character.toLowerCase(peekChar(11))) {
																								case 'e':
																									// The CURRENT_TIME words share the prefix
																									// 'current_ti' and 'me'. At position 12 an 's' leads
																									// to CURRENT_TIMESTAMP with length 17, and otherwise
																									// only a 12-character token is CURRENT_TIME.
																									switch (Character.toLowerCase(peekChar(12))) {
																										case 's':
																											if (matches("tamp", 13) && bufLen == 17) return 453;	// 'CURRENT_TIMESTAMP'
																											break;
																										default:
																											if (bufLen == 12) return 452;	// 'CURRENT_TIME'
																											break;
																									}
																									break;
																								default:
																									break;
																							}
																							break;
																						default:
																							break;
																					}
																					break;
																				default:
																					break;
																			}
																			break;
																		default:
																			break;
																	}
																	break;
																default:
																	break;
															}
															break;
														default:
															break;
													}
													break;
												default:
													break;
											}
											break;
										default:
											break;
									}
									break;
								case 's':
									if (matches("or", 4) && bufLen == 6) return 441;		// 'CURSOR'
									break;
								default:
									break;
							}
							break;
						default:
							break;
					}
					break;
				default:
					break;
			}
			break;

		case 'd':
			switch (Character.toLowerCase(peekChar(1))) {
				case 'a':
					switch (Character.toLowerCase(peekChar(2))) {
						case 't':
							if (matches("e", 3) && bufLen == 4) return 279;		// 'DATE'
							break;
						case 'y':
							if (bufLen == 3) return 323;							// 'DAY'
							break;
						default:
							break;
					}
					break;
				case 'e':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'c':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'i':
									if (matches("mal", 4) && bufLen == 7) return 270;		// 'DECIMAL'
									break;
								case 'l':
									if (matches("are", 4) && bufLen == 7) return 143;		// 'DECLARE'
									break;
								case 'o':
									switch (Character.toLowerCase(peekChar(4))) {
										case 'd':
											if (matches("e", 5) && bufLen == 6) return 998;	// 'DECODE'
											break;
										case 'm':
											if (matches("pose", 5) && bufLen == 9) return 945;	// 'DECOMPOSE'
											break;
										default:
											break;
									}
									break;
								default:
									if (bufLen == 3) return 271;		// 'DEC'
									break;
							}
							break;
						case 'f':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'a':
									if (matches("ult", 4) && bufLen == 7) return 28;		// 'DEFAULT'
									break;
								case 'e':
									if (matches("rrable", 4) && bufLen == 10) return 50;	// 'DEFERRABLE'
									break;
								default:
									break;
							}
							break;
						case 'l':
							if (matches("ete", 3) && bufLen == 6) return 54;			// 'DELETE'
							break;
						case 'n':
							if (matches("se_rank", 3) && bufLen == 10) return 971;	// 'DENSE_RANK'
							break;
						case 'p':
							if (matches("th", 3) && bufLen == 5) return 944;			// 'DEPTH'
							break;
						case 'r':
							if (matches("ef", 3) && bufLen == 5) return 943;			// 'DEREF'
							break;
						case 's':
							if (matches("c", 3) && bufLen == 4) return 157;			// 'DESC'
							break;
						default:
							break;
					}
					break;
				case 'i':
					if (matches("stinct", 2) && bufLen == 8) return 999;		// 'DISTINCT'
					break;
				case 'o':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'm':
							if (matches("ain", 3) && bufLen == 6) return 229;		// 'DOMAIN'
							break;
						case 'u':
							if (matches("ble", 3) && bufLen == 6) return 277;		// 'DOUBLE'
							break;
						default:
							break;
					}
					break;
				case 'r':
					if (matches("op", 2) && bufLen == 4) return 59;			// 'DROP'
					break;
				case 'u':
					if (matches("mp", 2) && bufLen == 4) return 942;			// 'DUMP'
					break;
				default:
					break;
			}
			break;

		case 'e':
			switch (Character.toLowerCase(peekChar(1))) {
				case 'l':
					switch (Character.toLowerCase(peekChar(2))) {
						case 's':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'e':
									// 'elseif' takes case 'i' and needs 'f' at position 5 with
									// length 6. ELSE is the default at position 4 and needs bufLen
									// 4.
									switch (Character.toLowerCase(peekChar(4))) {
										case 'i':
											if (matches("f", 5) && bufLen == 6) return 282;	// 'ELSEIF'
											break;
										default:
											if (bufLen == 4) return 435;		// 'ELSE'
											break;
									}
									break;
								default:
									break;
							}
							break;
						default:
							break;
					}
					break;
				case 'm':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'p':
							switch (Character.toLowerCase(peekChar(3))) {
								case 't':
									switch (Character.toLowerCase(peekChar(4))) {
										case 'y':
											switch (Character.toLowerCase(peekChar(5))) {
												case '_':
													switch (Character.toLowerCase(peekChar(6))) {
														case 'b':
															if (matches("lob", 7) && bufLen == 10) return 941;	// 'EMPTY_BLOB'
															break;
														case 'c':
															if (matches("lob", 7) && bufLen == 10) return 940;	// 'EMPTY_CLOB'
															break;
														default:
															break;
													}
													break;
												default:
													break;
											}
											break;
										default:
											break;
									}
									break;
								default:
									break;
							}
							break;
						default:
							break;
					}
					break;
				case 'n':
					if (matches("d", 2) && bufLen == 3) return 327;			// 'END'
					break;
				case 'x':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'c':
							if (matches("ept", 3) && bufLen == 6) return 139;		// 'EXCEPT'
							break;
						case 'i':
							switch (Character.toLowerCase(peekChar(3))) {
								case 's':
									switch (Character.toLowerCase(peekChar(4))) {
										case 't':
											switch (Character.toLowerCase(peekChar(5))) {
												case 's':
													switch (Character.toLowerCase(peekChar(6))) {
														case 'n':
															if (matches("ode", 7) && bufLen == 10) return 939;	// 'EXISTSNODE'
															break;
														default:
															if (bufLen == 6) return 111;		// 'EXISTS'
															break;
													}
													break;
												default:
													break;
											}
											break;
										default:
											break;
									}
									break;
								case 't':
									if (bufLen == 4) return 438;		// 'EXIT'
									break;
								default:
									break;
							}
							break;
						case 'p':
							if (bufLen == 3) return 988;							// 'EXP'
							break;
						case 't':
							// When two keywords share a prefix that no switch separates, both are
							// tried in turn and bufLen decides. 'extract' passes the first test
							// with length 7. 'extractvalue' also passes matches("ract", 3) but
							// fails the length, then passes the second test with length 12.
							if (matches("ract", 3) && bufLen == 7) return 938;		// 'EXTRACT'
							if (matches("ractvalue", 3) && bufLen == 12) return 937;	// 'EXTRACTVALUE'
							break;
						default:
							break;
					}
					break;
				default:
					break;
			}
			break;

		case 'f':
			switch (Character.toLowerCase(peekChar(1))) {
				case 'a':
					if (matches("lse", 2) && bufLen == 5) return 343;			// 'FALSE'
					break;
				case 'i':
					if (matches("rst", 2) && bufLen == 5) return 448;			// 'FIRST'
					if (matches("rst_value", 2) && bufLen == 11) return 936;	// 'FIRST_VALUE'
					break;
				case 'l':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'o':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'a':
									if (matches("t", 4) && bufLen == 5) return 275;	// 'FLOAT'
									break;
								case 'o':
									if (matches("r", 4) && bufLen == 5) return 987;	// 'FLOOR'
									break;
								default:
									break;
							}
							break;
						default:
							break;
					}
					break;
				case 'o':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'r':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'e':
									if (matches("ign", 4) && bufLen == 7) return 221;	// 'FOREIGN'
									break;
								default:
									if (bufLen == 3) return 76;		// 'FOR'
									break;
							}
							break;
						case 'u':
							if (matches("nd", 3) && bufLen == 5) return 440;		// 'FOUND'
							break;
						default:
							break;
					}
					break;
				case 'r':
					if (matches("om", 2) && bufLen == 4) return 155;			// 'FROM'
					if (matches("om_tz", 2) && bufLen == 7) return 935;		// 'FROM_TZ'
					break;
				case 'u':
					if (matches("ll", 2) && bufLen == 4) return 158;			// 'FULL'
					break;
				default:
					break;
			}
			break;

		// The 'g' branch relies on l1. A second character 'l' breaks only the inner switch and
		// continues to the GLOBAL test below it. 'r' handles the GROUP family and then leaves the
		// whole switch with break l1, and a lone 'g' returns 320 from default.
		case 'g':
			switch (Character.toLowerCase(peekChar(1))) {
				case 'l':
					break;
				case 'r':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'a':
							if (matches("nt", 3) && bufLen == 5) return 43;		// 'GRANT'
							break;
						case 'e':
							if (matches("atest", 3) && bufLen == 8) return 934;	// 'GREATEST'
							break;
						case 'o':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'u':
									switch (Character.toLowerCase(peekChar(4))) {
										case 'p':
											switch (Character.toLowerCase(peekChar(5))) {
												case '_':
													if (matches("id", 6) && bufLen == 8) return 970;	// 'GROUP_ID'
													break;
												case 'i':
													switch (Character.toLowerCase(peekChar(6))) {
														case 'n':
															switch (Character.toLowerCase(peekChar(7))) {
																case 'g':
																	switch (Character.toLowerCase(peekChar(8))) {
																		case '_':
																			// GROUPING_ID is chosen by an underscore at position
																			// 8. GROUPING is the default there and needs exactly
																			// 8 characters.
																			if (matches("id", 9) && bufLen == 11) return 968;	// 'GROUPING_ID'
																			break;
																		default:
																			if (bufLen == 8) return 969;	// 'GROUPING'
																			break;
																	}
																	break;
																default:
																	break;
															}
															break;
														default:
															break;
													}
													break;
												default:
													if (bufLen == 5) return 193;		// 'GROUP'
													break;
											}
											break;
										default:
											break;
									}
									break;
								default:
									break;
							}
							break;
						default:
							break;
					}
					// Skips the GLOBAL test, so a 'gr' token not matched above, such as 'grants',
					// leaves the switch directly and ends as 0.
					break l1;
				default:
					if (bufLen == 1) return 320;
					break;
			}
			// Reached after the 'l' case. It checks 'obal' from position 2 and requires an exact
			// length of 6.
			if (matches("obal", 2) && bufLen == 6) return 316;		// 'GLOBAL'
			break;

		case 'h':
			switch (Character.toLowerCase(peekChar(1))) {
				case 'a':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'n':
							if (matches("dler", 3) && bufLen == 7) return 436;	// 'HANDLER'
							break;
						case 'v':
							if (matches("ing", 3) && bufLen == 6) return 164;		// 'HAVING'
							break;
						default:
							break;
					}
					break;
				case 'e':
					if (matches("xtoraw", 2) && bufLen == 8) return 933;		// 'HEXTORAW'
					break;
				case 'o':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'l':
							if (matches("d", 3) && bufLen == 4) return 225;		// 'HOLD'
							break;
						case 'u':
							if (matches("r", 3) && bufLen == 4) return 324;		// 'HOUR'
							break;
						default:
							break;
					}
					break;
				default:
					break;
			}
			break;

		case 'i':
			switch (Character.toLowerCase(peekChar(1))) {
				case 'f':
					if (bufLen == 2) return 135;		// 'IF'
					break;
				case 'm':
					if (matches("mediate", 2) && bufLen == 9) return 450;	// 'IMMEDIATE'
					break;
				case 'n':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'd':
							if (matches("ex", 3) && bufLen == 5) return 180;		// 'INDEX'
							break;
						case 'i':
							if (matches("tcap", 3) && bufLen == 7) return 866;	// 'INITCAP'
							break;
						case 'n':
							if (matches("er", 3) && bufLen == 5) return 173;		// 'INNER'
							break;
						case 's':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'e':
									switch (Character.toLowerCase(peekChar(4))) {
										case 'n':
											if (matches("sitive", 5) && bufLen == 11) return 443;	// 'INSENSITIVE'
											break;
										case 'r':
											if (matches("t", 5) && bufLen == 6) return 68;		// 'INSERT'
											break;
										default:
											break;
									}
									break;
								case 't':
									if (matches("r", 4) && bufLen == 5) return 932;		// 'INSTR'
									break;
								default:
									break;
							}
							break;
						case 't':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'e':
									switch (Character.toLowerCase(peekChar(4))) {
										case 'g':
											if (matches("er", 5) && bufLen == 7) return 272;		// 'INTEGER'
											break;
										case 'r':
											switch (Character.toLowerCase(peekChar(5))) {
												case 's':
													if (matches("ect", 6) && bufLen == 9) return 131;	// 'INTERSECT'
													break;
												case 'v':
													if (matches("al", 6) && bufLen == 8) return 278;	// 'INTERVAL'
													break;
												default:
													break;
											}
											break;
										default:
											break;
									}
									break;
								case 'o':
									if (bufLen == 4) return 200;		// 'INTO'
									break;
								default:
									if (bufLen == 3) return 273;		// 'INT'
									break;
							}
							break;
						default:
							// 'IN' is the default of the third-character switch: it is reached
							// when bufLen is 2 and position 2 holds the sentinel. A token such as
							// 'inx' also lands here but fails the length test.
							if (bufLen == 2) return 868;		// 'IN'
							break;
					}
					break;
				case 's':
					if (bufLen == 2) return 132;		// 'IS'
					break;
				default:
					break;
			}
			break;

		case 'j':
			// A word with no siblings under its first letter skips the inner switches. matches
			// checks the rest from position 1 and bufLen fixes the length, so 'JOIN' returns 85
			// and 'joins' returns 0.
			if (matches("oin", 1) && bufLen == 4) return 85;		// 'JOIN'
			break;

		// Same shape as the 'g' branch. An 'e' drops through to the KEY test below the inner
		// switch, and a lone 'k' returns 318.
		case 'k':
			switch (Character.toLowerCase(peekChar(1))) {
				case 'e':
					break;
				default:
					if (bufLen == 1) return 318;
					break;
			}
			if (matches("y", 2) && bufLen == 3) return 317;		// 'KEY'
			break;

		case 'l':
			switch (Character.toLowerCase(peekChar(1))) {
				case 'a':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'g':
							if (bufLen == 3) return 931;		// 'LAG'
							break;
						case 's':
							switch (Character.toLowerCase(peekChar(3))) {
								case 't':
									switch (Character.toLowerCase(peekChar(4))) {
										case '_':
											switch (Character.toLowerCase(peekChar(5))) {
												case 'd':
													if (matches("ay", 6) && bufLen == 8) return 930;		// 'LAST_DAY'
													break;
												case 'v':
													if (matches("alue", 6) && bufLen == 10) return 929;	// 'LAST_VALUE'
													break;
												default:
													break;
											}
											break;
										default:
											if (bufLen == 4) return 449;		// 'LAST'
											break;
									}
									break;
								default:
									break;
							}
							break;
						default:
							break;
					}
					break;
				case 'e':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'a':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'd':
									if (bufLen == 4) return 928;		// 'LEAD'
									break;
								case 's':
									if (matches("t", 4) && bufLen == 5) return 927;	// 'LEAST'
									break;
								default:
									break;
							}
							break;
						case 'f':
							if (matches("t", 3) && bufLen == 4) return 171;		// 'LEFT'
							break;
						case 'n':
							if (matches("gth", 3) && bufLen == 6) return 926;		// 'LENGTH'
							break;
						default:
							break;
					}
					break;
				case 'i':
					if (matches("ke", 2) && bufLen == 4) return 75;		// 'LIKE'
					break;
				case 'n':
					if (bufLen == 2) return 986;		// 'LN'
					break;
				case 'o':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'g':
							if (bufLen == 3) return 985;		// 'LOG'
							break;
						case 'w':
							if (matches("er", 3) && bufLen == 5) return 906;		// 'LOWER'
							break;
						default:
							break;
					}
					break;
				case 'p':
					if (matches("ad", 2) && bufLen == 4) return 925;		// 'LPAD'
					break;
				case 't':
					if (matches("rim", 2) && bufLen == 5) return 924;		// 'LTRIM'
					break;
				default:
					break;
			}
			break;

		// The 'm' branch splits its work. The 'i' and 'o' cases finish inside the first switch and
		// leave with break l1, while 'a' continues to the second switch below, which looks at the
		// third character for MAKE_REF, MATCH and MAX. A lone 'm' returns 319 first.
		case 'm':
			switch (Character.toLowerCase(peekChar(1))) {
				case 'a':
					break;
				case 'i':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'n':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'u':
									if (matches("te", 4) && bufLen == 6) return 325;		// 'MINUTE'
									break;
								default:
									if (bufLen == 3) return 862;		// 'MIN'
									break;
							}
							break;
						default:
							break;
					}
					break l1;
				case 'o':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'd':
							if (bufLen == 3) return 984;		// 'MOD'
							break;
						case 'n':
							if (matches("th_between", 3) && bufLen == 13) return 322;	// 'MONTH_BETWEEN'
							break;
						default:
							break;
					}
					break l1;
				default:
					if (bufLen == 1) return 319;
					break;
			}
			// Third-character switch for the 'ma' words. It reads peekChar(2) because the first
			// two characters were already checked by the outer cases.
			switch (Character.toLowerCase(peekChar(2))) {
				case 'k':
					if (matches("e_ref", 3) && bufLen == 8) return 923;		// 'MAKE_REF'
					break;
				case 't':
					if (matches("ch", 3) && bufLen == 5) return 178;			// 'MATCH'
					break;
				case 'x':
					if (bufLen == 3) return 863;		// 'MAX'
					break;
				default:
					break;
			}
			break;

		case 'n':
			switch (Character.toLowerCase(peekChar(1))) {
				case 'a':
					switch (Character.toLowerCase(peekChar(2))) {
						case 't':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'i':
									if (matches("onal", 4) && bufLen == 8) return 265;	// 'NATIONAL'
									break;
								case 'u':
									if (matches("ral", 4) && bufLen == 7) return 195;		// 'NATURAL'
									break;
								default:
									break;
							}
							break;
						default:
							break;
					}
					break;
				case 'c':
					if (matches("har", 2) && bufLen == 5) return 266;		// 'NCHAR'
					break;
				case 'e':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'w':
							if (matches("_time", 3) && bufLen == 8) return 922;	// 'NEW_TIME'
							break;
						case 'x':
							if (matches("t_day", 3) && bufLen == 8) return 921;	// 'NEXT_DAY'
							break;
						default:
							break;
					}
					break;
				case 'l':
					switch (Character.toLowerCase(peekChar(2))) {
						case 's':
							switch (Character.toLowerCase(peekChar(3))) {
								case '_':
									switch (Character.toLowerCase(peekChar(4))) {
										case 'c':
											// The three NLS_CHARSET names share 'nls_c' and differ
											// in suffix. Each matches call checks a whole
											// remaining suffix and bufLen picks the one that
											// applies, so 'nls_charset_id' returns 914 from the
											// first test.
											if (matches("harset_id", 5) && bufLen == 14) return 914;			// 'NLS_CHARSET_ID'
											if (matches("harset_name", 5) && bufLen == 16) return 915;		// 'NLS_CHARSET_NAME'
											if (matches("harset_decl_len", 5) && bufLen == 20) return 916;	// 'NLS_CHARSET_DECL_LEN'
											break;
										case 'i':
											if (matches("nitcap", 5) && bufLen == 11) return 920;	// 'NLS_INITCAP'
											break;
										case 'l':
											if (matches("ower", 5) && bufLen == 9) return 919;		// 'NLS_LOWER'
											break;
										case 'u':
											if (matches("pper", 5) && bufLen == 9) return 917;		// 'NLS_UPPER'
											break;
										default:
											break;
									}
									break;
								case 's':
									if (matches("ort", 4) && bufLen == 7) return 918;		// 'NLSSORT'
									break;
								default:
									break;
							}
							break;
						default:
							break;
					}
					break;
				case 'o':
					switch (Character.toLowerCase(peekChar(2))) {
						case 't':
							// NOT is matched by its third character, while NO comes from default
							// with length 2. 'NONE' also reaches that default but is not listed,
							// so it ends as 0.
							if (bufLen == 3) return 10;		// 'NOT'
							break;
						default:
							if (bufLen == 2) return 263;		// 'NO'
							break;
					}
					break;
				case 't':
					if (matches("ile", 2) && bufLen == 5) return 913;		// 'NTILE'
					break;
				case 'u':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'l':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'l':
									switch (Character.toLowerCase(peekChar(4))) {
										// NULL, NULLIF and NULLS branch at position 4. 'i' needs
										// an 'f' and length 6, 's' needs length 5, and the
										// sentinel in default leaves exactly 'NULL', which returns
										// 37.
										case 'i':
											if (matches("f", 5) && bufLen == 6) return 912;	// 'NULLIF'
											break;
										case 's':
											if (bufLen == 5) return 202;		// 'NULLS'
											break;
										default:
											if (bufLen == 4) return 37;		// 'NULL'
											break;
									}
									break;
								default:
									break;
							}
							break;
						case 'm':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'e':
									if (matches("ric", 4) && bufLen == 7) return 269;		// 'NUMERIC'
									break;
								case 't':
									switch (Character.toLowerCase(peekChar(4))) {
										case 'o':
											switch (Character.toLowerCase(peekChar(5))) {
												case 'd':
													if (matches("sinterval", 6) && bufLen == 15) return 911;	// 'NUMTODSINTERVAL'
													break;
												case 'y':
													if (matches("minterval", 6) && bufLen == 15) return 910;	// 'NUMTOYMINTERVAL'
													break;
												default:
													break;
											}
											break;
										default:
											break;
									}
									break;
								default:
									break;
							}
							break;
						default:
							break;
					}
					break;
				case 'v':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'l':
							switch (Character.toLowerCase(peekChar(3))) {
								case '2':
									if (bufLen == 4) return 909;		// 'NVL2'
									break;
								default:
									if (bufLen == 3) return 908;		// 'NVL'
									break;
							}
							break;
						default:
							break;
					}
					break;
				default:
					break;
			}
			break;

		case 'o':
			switch (Character.toLowerCase(peekChar(1))) {
				case 'f':
					if (bufLen == 2) return 447;		// 'OF'
					break;
				case 'n':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'l':
							if (matches("y", 3) && bufLen == 4) return 446;		// 'ONLY'
							break;
						default:
							if (bufLen == 2) return 65;		// 'ON'
							break;
					}
					break;
				case 'p':
					if (matches("tion", 2) && bufLen == 6) return 227;		// 'OPTION'
					break;
				case 'r':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'd':
							if (matches("er", 3) && bufLen == 5) return 140;		// 'ORDER'
							break;
						default:
							if (bufLen == 2) return 196;		// 'OR'
							break;
					}
					break;
				case 'u':
					if (matches("ter", 2) && bufLen == 5) return 424;		// 'OUTER'
					break;
				case 'v':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'e':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'r':
									switch (Character.toLowerCase(peekChar(4))) {
										case 'l':
											if (matches("aps", 5) && bufLen == 8) return 197;		// 'OVERLAPS'
											break;
										case 'r':
											if (matches("iding", 5) && bufLen == 10) return 431;	// 'OVERRIDING'
											break;
										default:
											break;
									}
									break;
								default:
									break;
							}
							break;
						default:
							break;
					}
					break;
				default:
					break;
			}
			break;

		case 'p':
			switch (Character.toLowerCase(peekChar(1))) {
				case 'a':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'r':
							if (matches("tial", 3) && bufLen == 7) return 315;	// 'PARTIAL'
							break;
						case 't':
							if (matches("h", 3) && bufLen == 4) return 905;		// 'PATH'
							break;
						default:
							break;
					}
					break;
				case 'e':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'n':
							if (matches("dant", 3) && bufLen == 7) return 426;	// 'PENDANT'
							break;
						case 'r':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'c':
									switch (Character.toLowerCase(peekChar(4))) {
										case 'e':
											switch (Character.toLowerCase(peekChar(5))) {
												case 'n':
													switch (Character.toLowerCase(peekChar(6))) {
														case 't':
															switch (Character.toLowerCase(peekChar(7))) {
																case '_':
																	if (matches("rank", 8) && bufLen == 12) return 967;		// 'PERCENT_RANK'
																	break;
																case 'i':
																	if (matches("le_cont", 8) && bufLen == 15) return 966;	// 'PERCENTILE_CONT'
																	if (matches("le_disc", 8) && bufLen == 15) return 965;	// 'PERCENTILE_DISC'
																	break;
																default:
																	break;
															}
															break;
														default:
															break;
													}
													break;
												default:
													break;
											}
											break;
										default:
											break;
									}
									break;
								default:
									break;
							}
							break;
						default:
							break;
					}
					break;
				case 'o':
					if (matches("wer", 2) && bufLen == 5) return 983;		// 'POWER'
					break;
				case 'r':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'e':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'c':
									if (matches("ision", 4) && bufLen == 9) return 433;	// 'PRECISION'
									break;
								case 's':
									if (matches("erve", 4) && bufLen == 8) return 429;	// 'PRESERVE'
									break;
								default:
									break;
							}
							break;
						case 'i':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'm':
									if (matches("ary", 4) && bufLen == 7) return 66;		// 'PRIMARY'
									break;
								case 'v':
									if (matches("ileges", 4) && bufLen == 10) return 455;	// 'PRIVILEGES'
									break;
								default:
									break;
							}
							break;
						default:
							break;
					}
					break;
				case 'u':
					if (matches("blic", 2) && bufLen == 6) return 285;		// 'PUBLIC'
					break;
				default:
					break;
			}
			break;

		case 'r':
			switch (Character.toLowerCase(peekChar(1))) {
				case 'a':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'n':
							if (matches("k", 3) && bufLen == 4) return 964;				// 'RANK'
							break;
						case 't':
							if (matches("io_to_report", 3) && bufLen == 15) return 904;	// 'RATIO_TO_REPORT'
							break;
						case 'w':
							switch (Character.toLowerCase(peekChar(3))) {
								case 't':
									// RAWTOHEX and RAWTONHEX are told apart by matches and length
									// alone, 8 against 9, since no switch splits them after
									// 'rawt'.
									if (matches("ohex", 4) && bufLen == 8) return 903;	// 'RAWTOHEX'
									if (matches("onhex", 4) && bufLen == 9) return 902;	// 'RAWTONHEX'
									break;
								default:
									break;
							}
							break;
						default:
							break;
					}
					break;
				case 'e':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'a':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'd':
									if (bufLen == 4) return 445;		// 'READ'
									break;
								case 'l':
									if (bufLen == 4) return 276;		// 'REAL'
									break;
								default:
									break;
							}
							break;
						case 'c':
							if (matches("ursive", 3) && bufLen == 9) return 336;	// 'RECURSIVE'
							break;
						case 'f':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'e':
									if (matches("rences", 4) && bufLen == 10) return 67;	// 'REFERENCES'
									break;
								case 't':
									if (matches("ohex", 4) && bufLen == 8) return 900;	// 'REFTOHEX'
									break;
								default:
									if (bufLen == 3) return 901;		// 'REF'
									break;
							}
							break;
						case 'p':
							if (matches("lace", 3) && bufLen == 7) return 899;		// 'REPLACE'
							break;
						case 's':
							if (matches("trict", 3) && bufLen == 8) return 160;		// 'RESTRICT'
							break;
						case 't':
							if (matches("urn", 3) && bufLen == 6) return 334;		// 'RETURN'
							break;
						case 'v':
							if (matches("oke", 3) && bufLen == 6) return 86;		// 'REVOKE'
							break;
						default:
							break;
					}
					break;
				case 'i':
					if (matches("ght", 2) && bufLen == 5) return 172;		// 'RIGHT'
					break;
				case 'o':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'u':
							if (matches("nd", 3) && bufLen == 5) return 907;		// 'ROUND'
							break;
						case 'w':
							switch (Character.toLowerCase(peekChar(3))) {
								case '_':
									if (matches("number", 4) && bufLen == 10) return 898;		// 'ROW_NUMBER'
									break;
								case 'i':
									if (matches("dtochar", 4) && bufLen == 11) return 897;	// 'ROWIDTOCHAR'
									if (matches("dtonchar", 4) && bufLen == 12) return 896;	// 'ROWIDTONCHAR'
									break;
								default:
									break;
							}
							break;
						default:
							break;
					}
					break;
				case 'p':
					if (matches("ad", 2) && bufLen == 4) return 895;		// 'RPAD'
					break;
				case 't':
					if (matches("rim", 2) && bufLen == 5) return 894;		// 'RTRIM'
					break;
				default:
					break;
			}
			break;

		case 's':
			switch (Character.toLowerCase(peekChar(1))) {
				case 'c':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'h':
							if (matches("ema", 3) && bufLen == 6) return 337;		// 'SCHEMA'
							break;
						case 'r':
							if (matches("oll", 3) && bufLen == 6) return 332;		// 'SCROLL'
							break;
						default:
							break;
					}
					break;
				case 'e':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'c':
							if (matches("ond", 3) && bufLen == 6) return 326;		// 'SECOND'
							break;
						case 'l':
							if (matches("ect", 3) && bufLen == 6) return 38;		// 'SELECT'
							break;
						case 'n':
							if (matches("sitive", 3) && bufLen == 9) return 442;	// 'SENSITIVE'
							break;
						case 't':
							if (bufLen == 3) return 141;		// 'SET'
							break;
						default:
							break;
					}
					break;
				case 'i':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'g':
							if (matches("n", 3) && bufLen == 4) return 982;		// 'SIGN'
							break;
						case 'n':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'h':
									if (bufLen == 4) return 980;		// 'SINH'
									break;
								default:
									if (bufLen == 3) return 981;		// 'SIN'
									break;
							}
							break;
						default:
							break;
					}
					break;
				case 'm':
					if (matches("allint", 2) && bufLen == 8) return 274;		// 'SMALLINT'
					break;
				case 'o':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'm':
							if (matches("e", 3) && bufLen == 4) return 176;		// 'SOME'
							break;
						case 'u':
							if (matches("ndex", 3) && bufLen == 7) return 893;	// 'SOUNDEX'
							break;
						default:
							break;
					}
					break;
				case 'q':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'l':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'e':
									if (matches("xception", 4) && bufLen == 12) return 329;	// 'SQLEXCEPTION'
									break;
								case 's':
									if (matches("tate", 4) && bufLen == 8) return 283;		// 'SQLSTATE'
									break;
								case 'w':
									if (matches("arning", 4) && bufLen == 10) return 330;		// 'SQLWARNING'
									break;
								default:
									break;
							}
							break;
						case 'r':
							if (matches("t", 3) && bufLen == 4) return 979;		// 'SQRT'
							break;
						default:
							break;
					}
					break;
				case 't':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'd':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'd':
									switch (Character.toLowerCase(peekChar(4))) {
										case 'e':
											switch (Character.toLowerCase(peekChar(5))) {
												case 'v':
													switch (Character.toLowerCase(peekChar(6))) {
														case '_':
															switch (Character.toLowerCase(peekChar(7))) {
																case 'p':
																	if (matches("op", 8) && bufLen == 10) return 962;		// 'STDDEV_POP'
																	break;
																case 's':
																	if (matches("amp", 8) && bufLen == 11) return 961;	// 'STDDEV_SAMP'
																	break;
																default:
																	break;
															}
															break;
														default:
															if (bufLen == 6) return 963;		// 'STDDEV'
															break;
													}
													break;
												default:
													break;
											}
											break;
										default:
											break;
									}
									break;
								default:
									break;
							}
							break;
						default:
							break;
					}
					break;
				case 'u':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'b':
							if (matches("str", 3) && bufLen == 6) return 892;		// 'SUBSTR'
							break;
						case 'm':
							if (bufLen == 3) return 864;		// 'SUM'
							break;
						default:
							break;
					}
					break;
				case 'y':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'n':
							if (matches("onym", 3) && bufLen == 7) return 456;	// 'SYNONYM'
							break;
						case 's':
							if (matches("tem", 3) && bufLen == 6) return 432;		// 'SYSTEM'
							break;
						default:
							break;
					}
					break;
				default:
					break;
			}
			break;

		case 't':
			switch (Character.toLowerCase(peekChar(1))) {
				case 'a':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'b':
							if (matches("le", 3) && bufLen == 5) return 198;		// 'TABLE'
							break;
						case 'n':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'h':
									if (bufLen == 4) return 977;		// 'TANH'
									break;
								default:
									if (bufLen == 3) return 978;		// 'TAN'
									break;
							}
							break;
						default:
							break;
					}
					break;
				case 'e':
					if (matches("mporary", 2) && bufLen == 9) return 425;		// 'TEMPORARY'
					break;
				case 'h':
					if (matches("en", 2) && bufLen == 4) return 201;			// 'THEN'
					break;
				case 'i':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'm':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'e':
									switch (Character.toLowerCase(peekChar(4))) {
										case 's':
											if (matches("tamp", 5) && bufLen == 9) return 280;	// 'TIMESTAMP'
											break;
										default:
											if (bufLen == 4) return 223;		// 'TIME'
											break;
									}
									break;
								default:
									break;
							}
							break;
						default:
							break;
					}
					break;
				case 'o':
					switch (Character.toLowerCase(peekChar(2))) {
						case '_':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'c':
									switch (Character.toLowerCase(peekChar(4))) {
										case 'h':
											if (matches("ar", 5) && bufLen == 7) return 891;		// 'TO_CHAR'
											break;
										case 'l':
											if (matches("ob", 5) && bufLen == 7) return 890;		// 'TO_CLOB'
											break;
										default:
											break;
									}
									break;
								case 'd':
									switch (Character.toLowerCase(peekChar(4))) {
										case 'a':
											if (matches("te", 5) && bufLen == 7) return 889;		// 'TO_DATE'
											break;
										case 's':
											if (matches("interval", 5) && bufLen == 13) return 888;	// 'TO_DSINTERVAL'
											break;
										default:
											break;
									}
									break;
								case 'l':
									if (matches("ob", 4) && bufLen == 6) return 887;				// 'TO_LOB'
									break;
								case 'm':
									if (matches("ulti_byte", 4) && bufLen == 13) return 886;		// 'TO_MULTI_BYTE'
									break;
								case 'n':
									switch (Character.toLowerCase(peekChar(4))) {
										case 'c':
											switch (Character.toLowerCase(peekChar(5))) {
												case 'h':
													if (matches("ar", 6) && bufLen == 8) return 885;	// 'TO_NCHAR'
													break;
												case 'l':
													if (matches("ob", 6) && bufLen == 8) return 884;	// 'TO_NCLOB'
													break;
												default:
													break;
											}
											break;
										case 'u':
											if (matches("mber", 5) && bufLen == 9) return 883;		// 'TO_NUMBER'
											break;
										default:
											break;
									}
									break;
								case 's':
									if (matches("ingle_byte", 4) && bufLen == 14) return 882;		// 'TO_SINGLE_BYTE'
									break;
								case 't':
									if (matches("imestamp", 4) && bufLen == 12) return 881;		// 'TO_TIMESTAMP'
									// 'to_timestamp_tz' fails the first test on length and passes
									// the second with 15, the same prefix-then-length pattern used
									// for EXTRACT.
									if (matches("imestamp_tz", 4) && bufLen == 15) return 880;	// 'TO_TIMESTAMP_TZ'
									break;
								case 'y':
									if (matches("minterval", 4) && bufLen == 13) return 879;		// 'TO_YMINTERVAL'
									break;
								default:
									break;
							}
							break;
						default:
							// 'TO' is the default of the third-character switch, with bufLen 2 and
							// the sentinel at position 2. Any 'to_' name not listed above ends as
							// 0.
							if (bufLen == 2) return 142;		// 'TO'
							break;
					}
					break;
				case 'r':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'a':
							if (matches("nslate", 3) && bufLen == 9) return 878;	// 'TRANSLATE'
							break;
						case 'e':
							if (matches("at", 3) && bufLen == 5) return 877;		// 'TREAT'
							break;
						case 'i':
							if (matches("m", 3) && bufLen == 4) return 876;		// 'TRIM'
							break;
						case 'u':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'e':
									if (bufLen == 4) return 342;		// 'TRUE'
									break;
								case 'n':
									if (matches("c", 4) && bufLen == 5) return 976;	// 'TRUNC'
									break;
								default:
									break;
							}
							break;
						default:
							break;
					}
					break;
				case 'z':
					if (matches("_offset", 2) && bufLen == 9) return 875;		// 'TZ_OFFSET'
					break;
				default:
					break;
			}
			break;

		case 'u':
			switch (Character.toLowerCase(peekChar(1))) {
				case 'n':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'd':
							if (matches("o", 3) && bufLen == 4) return 439;		// 'UNDO'
							break;
						case 'i':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'o':
									if (matches("n", 4) && bufLen == 5) return 78;		// 'UNION'
									break;
								case 'q':
									if (matches("ue", 4) && bufLen == 6) return 36;		// 'UNIQUE'
									break;
								case 's':
									if (matches("tr", 4) && bufLen == 6) return 874;		// 'UNISTR'
									break;
								default:
									break;
							}
							break;
						default:
							break;
					}
					break;
				case 'p':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'd':
							if (matches("ate", 3) && bufLen == 6) return 55;		// 'UPDATE'
							break;
						case 'p':
							if (matches("er", 3) && bufLen == 5) return 873;		// 'UPPER'
							break;
						default:
							break;
					}
					break;
				case 's':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'a':
							if (matches("ge", 3) && bufLen == 5) return 284;		// 'USAGE'
							break;
						case 'e':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'r':
									switch (Character.toLowerCase(peekChar(4))) {
										case 'e':
											if (matches("nv", 5) && bufLen == 7) return 872;	// 'USERENV'
											break;
										default:
											if (bufLen == 4) return 335;		// 'USER'
											break;
									}
									break;
								default:
									break;
							}
							break;
						case 'i':
							if (matches("ng", 3) && bufLen == 5) return 219;		// 'USING'
							break;
						default:
							break;
					}
					break;
				default:
					break;
			}
			break;

		case 'v':
			switch (Character.toLowerCase(peekChar(1))) {
				case 'a':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'l':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'u':
									switch (Character.toLowerCase(peekChar(4))) {
										case 'e':
											// VALUES takes the 's' case at position 5. VALUE sees
											// the sentinel there and needs bufLen 5.
											switch (Character.toLowerCase(peekChar(5))) {
												case 's':
													if (bufLen == 6) return 867;		// 'VALUES'
													break;
												default:
													if (bufLen == 5) return 871;		// 'VALUE'
													break;
											}
											break;
										default:
											break;
									}
									break;
								default:
									break;
							}
							break;
						case 'r':
							switch (Character.toLowerCase(peekChar(3))) {
								case '_':
									switch (Character.toLowerCase(peekChar(4))) {
										case 'p':
											if (matches("op", 5) && bufLen == 7) return 960;		// 'VAR_POP'
											break;
										case 's':
											if (matches("amp", 5) && bufLen == 8) return 959;		// 'VAR_SAMP'
											break;
										default:
											break;
									}
									break;
								case 'c':
									if (matches("har", 4) && bufLen == 7) return 264;		// 'VARCHAR'
									break;
								case 'i':
									if (matches("ance", 4) && bufLen == 8) return 958;	// 'VARIANCE'
									break;
								case 'y':
									if (matches("ing", 4) && bufLen == 7) return 179;		// 'VARYING'
									break;
								default:
									break;
							}
							break;
						default:
							break;
					}
					break;
				case 'i':
					if (matches("ew", 2) && bufLen == 4) return 226;		// 'VIEW'
					break;
				case 's':
					if (matches("ize", 2) && bufLen == 5) return 870;		// 'VSIZE'
					break;
				default:
					break;
			}
			break;

		case 'w':
			switch (Character.toLowerCase(peekChar(1))) {
				case 'h':
					if (matches("ere", 2) && bufLen == 5) return 170;		// 'WHERE'
					break;
				case 'i':
					switch (Character.toLowerCase(peekChar(2))) {
						case 'd':
							if (matches("th_bucket", 3) && bufLen == 12) return 975;	// 'WIDTH_BUCKET'
							break;
						case 't':
							switch (Character.toLowerCase(peekChar(3))) {
								case 'h':
									// WITH needs bufLen 4 in default, while an 'o' at position 4
									// leads to WITHOUT with length 7.
									switch (Character.toLowerCase(peekChar(4))) {
										case 'o':
											if (matches("ut", 5) && bufLen == 7) return 333;	// 'WITHOUT'
											break;
										default:
											if (bufLen == 4) return 79;		// 'WITH'
											break;
									}
									break;
								default:
									break;
							}
							break;
						default:
							break;
					}
					break;
				default:
					break;
			}
			break;

		case 'y':
			// Like JOIN and ZONE, YEAR is the only word under its first letter, so it is checked
			// by matches from position 1 with bufLen 4.
			if (matches("ear", 1) && bufLen == 4) return 321;		// 'YEAR'
			break;

		case 'z':
			if (matches("one", 1) && bufLen == 4) return 434;		// 'ZONE'
			break;

		// First characters with no branch, such as digits, quotes, '|', '.' or '_', go straight to
		// the checks below.
		default:
			break;
    	}
		// no keyword matched; a token of more than one character that
		// starts with the ID marker is an id, unless it is ':='
		if (peekChar(0) == ':' && bufLen > 1) {
			// A lone ':' never gets here, since it returned 344 above. ':=', and anything starting
			// with it, returns 0 like any unmatched token. Other ':' text longer than one
			// character gets 13, the same code initializeToken assigns directly.
			if (peekChar(1) == '=')
				return 0;
			else
				return 13;
		}
		
		// Code for anything that matched no keyword or symbol: identifiers, numbers, quoted
		// literals, pipe runs and unsplit expressions such as 'a=b'.
		return 0;
	}//end scanToken


	private char peekChar(int p) {
		return (p < buf.length) ? buf[p] : '\uffff';
	}

	/**
	 * Returns true when buf, lower-cased, contains string starting at offset. string must itself
	 * be lower case, because only the buf side is converted. It does not check that the token ends
	 * after the match, which is why most callers pair it with a bufLen test. For example,
	 * matches("om", 2) on 'FROM_TZ' is true.
	 */
	private boolean matches(String string, int offset) {
    	int i = 0, n = string.length();    	
		while (i < n) { 
			// Running past the end of buf yields the sentinel, which never equals a keyword
			// character. So a token shorter than offset plus the string's length returns false
			// here instead of throwing.
			if (Character.toLowerCase(peekChar(offset)) != string.charAt(i))
				 return false;
		    i++;offset++;
		}
		
		return true;
	}
	
	/**
	 * A token's text and its code. As a non-static inner class, each instance also holds a
	 * reference to the Scanner that created it. The constructor has package access, so tokens come
	 * from initializeToken or from other code in this package.
	 */
	public class SQLToken {
		private StringBuffer tokenString;
		private int tokenNumber;
		
		/**
		 * Stores the given buffer without copying it. initializeToken depends on replacing its own
		 * buffer right afterwards, so that later scanning does not change this token's text.
		 */
		SQLToken(StringBuffer tokenString, int tokenNumber) {
			this.tokenString = tokenString;
			this.tokenNumber = tokenNumber;
		}

		/**
		 * Lets later processing rewrite a token's text in place. The list returned by
		 * stringToTokens sees the change because it holds these same objects.
		 */
		public void setTokenString(StringBuffer tokenString) {
			this.tokenString =tokenString;
		}
		
		public void setTokenNumber(int tokenNumber) {
			this.tokenNumber = tokenNumber;
		}
		
		/**
		 * Returns the stored buffer itself, so appending to the result edits the token's text.
		 */
		public StringBuffer getTokenString() {
			return tokenString;
		}
		
		public int getTokenNumber() {
			return tokenNumber;
		}
		
		@Override
		public String toString() {
			// Copies the text before appending so the token's own buffer is left unchanged. The
			// result looks like 'SELECT[38]' or ':id[13]'.
			StringBuffer token = new StringBuffer(tokenString.toString());
			return token.append('[').append(tokenNumber).append(']').toString();
		}
	}
}
