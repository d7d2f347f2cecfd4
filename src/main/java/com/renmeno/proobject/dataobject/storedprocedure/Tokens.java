/*
 * Integer codes for SQL token kinds, held as constants in an interface so a class can read them as
 * Tokens.name or, by implementing it, by bare name. CommonStoredProcedureCall compares a scanned
 * token's number with tk_host_variable to find ':name' markers. The codes are grouped here by
 * name, but the numbers inside a group are not in order, so code must compare against a constant
 * and never derive one by arithmetic. Being static final ints with constant values, they are
 * copied into each using class at compile time, so changing a value needs those classes recompiled
 * too.
 */
package com.renmeno.proobject.dataobject.storedprocedure;

/**
 * Fields of an interface are public, static and final whether or not written, so the modifiers on
 * each line below add nothing.
 */
public interface Tokens {

	/**
	 * tk_hex_string_lit is 12 and tk_char_string_lit is 11, so even this short list does not
	 * follow its numbers.
	 */
	public static final int tk_identifier = 1;
	public static final int tk_unsigned_num_lit = 7;
	public static final int tk_hex_string_lit = 12;
	public static final int tk_char_string_lit = 11;

	/**
	 * tk_all and tk_as sit at 83 and 84, but tk_by is 217, so a constant's neighbour is never
	 * found by adding one.
	 */
	public static final int tk_all = 83;
	public static final int tk_as = 84;
	public static final int tk_by = 217;
	public static final int tk_except = 139;
	public static final int tk_from = 155;
	public static final int tk_intersect = 131;
	public static final int tk_order = 140;
	public static final int tk_asc = 156;
	public static final int tk_desc = 157;
	public static final int tk_select = 38;
	public static final int tk_where = 170;
	public static final int tk_union = 78;
	public static final int tk_group = 193;
	public static final int tk_having = 164;

	/**
	 * tk_left, tk_right and tk_inner run from 171 to 173, while tk_outer jumps to 424.
	 */
	public static final int tk_on = 65;
	public static final int tk_full = 158;
	public static final int tk_left = 171;
	public static final int tk_right = 172;
	public static final int tk_inner = 173;
	public static final int tk_outer = 424;
	public static final int tk_cross = 194;
	public static final int tk_join = 85;
	public static final int tk_natural = 195;
	public static final int tk_using = 219;

	/**
	 * tk_not at 10 lies far below tk_is at 132, one more case where value order tells nothing
	 * about grouping.
	 */
	public static final int tk_is = 132;
	public static final int tk_or = 196;
	public static final int tk_and = 165;
	public static final int tk_not = 10;

	/**
	 * Values here spread from 28 for tk_default to 178 for tk_match.
	 */
	public static final int tk_default = 28;
	public static final int tk_between = 174;
	public static final int tk_like = 75;
	public static final int tk_some = 176;
	public static final int tk_any = 177;
	public static final int tk_exists = 111;
	public static final int tk_unique = 36;
	public static final int tk_match = 178;

	/**
	 * tk_temporary at 425 and tk_pendant through tk_preserve at 426 to 429 form one run, with
	 * tk_delete at 54 declared in between.
	 */
	public static final int tk_partial = 315;
	public static final int tk_overlaps = 197;
	public static final int tk_collate = 42;
	public static final int tk_create = 45;
	public static final int tk_table = 198;
	public static final int tk_temporary = 425;
	public static final int tk_global = 316;
	public static final int tk_local = 262;
	public static final int tk_primary = 66;
	public static final int tk_foreign = 221;
	public static final int tk_key = 317;
	public static final int tk_references = 67;
	public static final int tk_pendant = 426;
	public static final int tk_commit = 427;
	public static final int tk_rows = 428;
	public static final int tk_delete = 54;
	public static final int tk_preserve = 429;
	public static final int tk_check = 51;

	/**
	 * tk_update at 55 sits next to tk_delete's 54 in value, though the two are declared in
	 * different groups.
	 */
	public static final int tk_deferrable = 50;
	public static final int tk_constraint = 57;
	public static final int tk_update = 55;
	public static final int tk_cascade = 134;
	public static final int tk_set = 141;
	public static final int tk_no = 263;

	/**
	 * tk_action at 430 picks up right after tk_preserve's 429, and tk_overriding and tk_system
	 * follow at 431 and 432.
	 */
	public static final int tk_action = 430;
	public static final int tk_insert = 68;
	public static final int tk_into = 200;
	public static final int tk_overriding = 431;
	public static final int tk_system = 432;

	/**
	 * tk_k, tk_m and tk_g take 318, 319 and 320.
	 */
	public static final int tk_character = 159;
	public static final int tk_char = 222;
	public static final int tk_varchar = 264;
	public static final int tk_varying = 179;
	public static final int tk_national = 265;
	public static final int tk_nchar = 266;
	public static final int tk_blob = 267;
	public static final int tk_clob = 268;
	public static final int tk_k = 318;
	public static final int tk_m = 319;
	public static final int tk_g = 320;

	/**
	 * 269 to 278 run in declared order, and tk_precision at 433 follows tk_system's 432.
	 */
	public static final int tk_numeric = 269;
	public static final int tk_decimal = 270;
	public static final int tk_dec = 271;
	public static final int tk_integer = 272;
	public static final int tk_int = 273;
	public static final int tk_smallint = 274;
	public static final int tk_float = 275;
	public static final int tk_real = 276;
	public static final int tk_double = 277;
	public static final int tk_interval = 278;
	public static final int tk_precision = 433;

	/**
	 * tk_year through tk_second fill 321 to 326 in declared order.
	 */
	public static final int tk_date = 279;
	public static final int tk_time = 223;
	public static final int tk_timestamp = 280;
	public static final int tk_with = 79;
	public static final int tk_zone = 434;
	public static final int tk_bit = 281;
	public static final int tk_year = 321;
	public static final int tk_month_between = 322;
	public static final int tk_day = 323;
	public static final int tk_hour = 324;
	public static final int tk_minute = 325;
	public static final int tk_second = 326;

	/**
	 * tk_else is 435 while tk_elseif is 282, so the shared prefix does not mean nearby codes.
	 */
	public static final int tk_to = 142;
	public static final int tk_if = 135;
	public static final int tk_end = 327;
	public static final int tk_then = 201;
	public static final int tk_elseif = 282;
	public static final int tk_else = 435;
	public static final int tk_begin = 224;
	public static final int tk_atomic = 328;
	public static final int tk_sqlstate = 283;

	/**
	 * tk_handler, tk_continue, tk_exit, tk_undo and tk_found take 436 to 440, and tk_cursor
	 * through tk_asensitive take 441 to 444.
	 */
	public static final int tk_declare = 143;
	public static final int tk_handler = 436;
	public static final int tk_continue = 437;
	public static final int tk_exit = 438;
	public static final int tk_undo = 439;
	public static final int tk_sqlexception = 329;
	public static final int tk_sqlwarning = 330;
	public static final int tk_found = 440;
	public static final int tk_condition = 331;
	public static final int tk_cursor = 441;
	public static final int tk_sensitive = 442;
	public static final int tk_insensitive = 443;
	public static final int tk_asensitive = 444;
	public static final int tk_scroll = 332;
	public static final int tk_hold = 225;
	public static final int tk_without = 333;

	/**
	 * tk_read, tk_only and tk_of continue at 445 to 447; 448 and 449 go to tk_first and tk_last
	 * further down.
	 */
	public static final int tk_return = 334;
	public static final int tk_read = 445;
	public static final int tk_only = 446;
	public static final int tk_of = 447;
	public static final int tk_nulls = 202;

	/**
	 * tk_immediate at 450 follows tk_last's 449, and the next three constants fill 451 to 453.
	 */
	public static final int tk_immediate = 450;
	public static final int tk_user = 335;
	public static final int tk_current_date = 451;
	public static final int tk_current_time = 452;
	public static final int tk_current_timestamp = 453;

	public static final int tk_view = 226;
	public static final int tk_option = 227;
	public static final int tk_cascaded = 454;

	/**
	 * tk_recursive through tk_add take 336 to 339, and tk_collation further down completes that
	 * run at 340.
	 */
	public static final int tk_recursive = 336;
	public static final int tk_schema = 337;
	public static final int tk_authorization = 338;
	public static final int tk_add = 339;
	public static final int tk_column = 228;
	public static final int tk_alter = 58;
	public static final int tk_domain = 229;
	public static final int tk_drop = 59;
	public static final int tk_restrict = 160;
	public static final int tk_index = 180;

	/**
	 * tk_usage and tk_public at 284 and 285 continue after tk_sqlstate's 283.
	 */
	public static final int tk_grant = 43;
	public static final int tk_revoke = 86;
	public static final int tk_privileges = 455;
	public static final int tk_usage = 284;
	public static final int tk_public = 285;
	public static final int tk_for = 76;
	public static final int tk_collation = 340;
	/**
	 * With tk_synonym at 456, each code from 424 to 456 belongs to exactly one constant, spread
	 * across the groups above.
	 */
	public static final int tk_synonym = 456;

	/**
	 * tk_true and tk_false are 342 and 343; no constant here uses 341.
	 */
	public static final int tk_null = 37;
	public static final int tk_true = 342;
	public static final int tk_false = 343;

	/**
	 * tk_COLON at 344 is a different code from tk_host_variable at 13, so checkParameters in
	 * CommonStoredProcedureCall does not treat a token reported as tk_COLON as a bind marker.
	 */
	public static final int tk_ASTERISK = 39;
	public static final int tk_LPAREN = 2;
	public static final int tk_RPAREN = 6;
	public static final int tk_LBRACE = 144;
	public static final int tk_RBRACE = 230;
	public static final int tk_COMMA = 4;
	public static final int tk_DOT = 231;
	public static final int tk_PLUS = 8;
	public static final int tk_MINUS = 9;
	public static final int tk_DIV = 48;
	public static final int tk_COLON = 344;
	public static final int tk_EQ = 166;
	public static final int tk_NE = 181;
	/**
	 * tk_NE and tk_NE2 are distinct codes, 181 and 182, and a check against one does not match the
	 * other.
	 */
	public static final int tk_NE2 = 182;
	public static final int tk_LT = 80;
	public static final int tk_GT = 167;
	public static final int tk_LTE = 183;
	public static final int tk_GTE = 184;
	public static final int tk_SEMICOLON = 40;

	public static final int tk_first = 448;
	public static final int tk_last = 449;

	/**
	 * These two take 798 and 799, apart from every other code here.
	 */
	public static final int tk_multi_line_comment = 798;
	public static final int tk_single_line_comment = 799;

	/**
	 * From tk_avg at 861 to tk_distinct at 999, one code per line follows in declared order with
	 * no gap, tk_values and tk_in included.
	 */
	public static final int tk_avg = 861;
	public static final int tk_min = 862;
	public static final int tk_max = 863;
	public static final int tk_sum = 864;
	public static final int tk_count = 865;
	public static final int tk_initcap = 866;
	public static final int tk_values = 867;
	public static final int tk_in = 868;
	public static final int tk_corr = 869;
	public static final int tk_vsize = 870;
	public static final int tk_value = 871;
	public static final int tk_userenv = 872;
	public static final int tk_upper = 873;
	public static final int tk_unistr = 874;
	public static final int tk_tz_offset = 875;
	public static final int tk_trim = 876;
	public static final int tk_treat = 877;
	public static final int tk_translate = 878;
	public static final int tk_to_yminterval = 879;
	public static final int tk_to_timestamp_tz = 880;
	public static final int tk_to_timestamp = 881;
	public static final int tk_to_single_byte = 882;
	public static final int tk_to_number = 883;
	public static final int tk_to_nclob = 884;
	public static final int tk_to_nchar = 885;
	public static final int tk_to_multi_byte = 886;
	public static final int tk_to_lob = 887;
	public static final int tk_to_dsinterval = 888;
	public static final int tk_to_date = 889;
	public static final int tk_to_clob = 890;
	public static final int tk_to_char = 891;
	public static final int tk_substr = 892;

	/**
	 * The run continues at 893 with tk_soundex, right after tk_substr's 892.
	 */
	public static final int tk_soundex = 893;
	public static final int tk_rtrim = 894;
	public static final int tk_rpad = 895;
	public static final int tk_rowidtonchar = 896;
	public static final int tk_rowidtochar = 897;
	public static final int tk_row_number = 898;
	public static final int tk_replace = 899;
	public static final int tk_reftohex = 900;
	public static final int tk_ref = 901;
	public static final int tk_rawtonhex = 902;
	public static final int tk_rawtohex = 903;
	public static final int tk_ratio_to_report = 904;
	public static final int tk_path = 905;
	public static final int tk_lower = 906;
	public static final int tk_round = 907;
	public static final int tk_nvl = 908;
	public static final int tk_nvl2 = 909;
	public static final int tk_numtoyminterval = 910;
	public static final int tk_numtodsinterval = 911;
	public static final int tk_nullif = 912;
	public static final int tk_ntile = 913;
	public static final int tk_nls_charset_id = 914;
	public static final int tk_nls_charset_name = 915;
	public static final int tk_nls_charset_decl_len = 916;
	public static final int tk_nls_upper = 917;
	public static final int tk_nlssort = 918;
	public static final int tk_nls_lower = 919;
	public static final int tk_nls_initcap = 920;
	public static final int tk_next_day = 921;
	public static final int tk_new_time = 922;
	public static final int tk_make_ref = 923;
	public static final int tk_ltrim = 924;
	public static final int tk_lpad = 925;
	public static final int tk_length = 926;
	public static final int tk_least = 927;
	public static final int tk_lead = 928;
	public static final int tk_last_value = 929;
	public static final int tk_last_day = 930;
	public static final int tk_lag = 931;
	public static final int tk_instr = 932;
	public static final int tk_hextoraw = 933;
	public static final int tk_greatest = 934;
	public static final int tk_from_tz = 935;
	public static final int tk_first_value = 936;
	public static final int tk_extractvalue = 937;
	public static final int tk_extract = 938;
	public static final int tk_existsnode = 939;
	public static final int tk_empty_clob = 940;
	public static final int tk_empty_blob = 941;
	public static final int tk_dump = 942;
	public static final int tk_deref = 943;
	public static final int tk_depth = 944;
	public static final int tk_decompose = 945;
	public static final int tk_convert = 946;
	public static final int tk_concat = 947;
	public static final int tk_compose = 948;
	public static final int tk_coalesce = 949;
	public static final int tk_chr = 950;
	public static final int tk_chartorowid = 951;
	public static final int tk_cast = 952;
	public static final int tk_bin_to_num = 953;
	public static final int tk_bfilename = 954;
	public static final int tk_asciistr = 955;
	public static final int tk_ascii = 956;
	public static final int tk_add_months = 957;

	/**
	 * tk_variance at 958 follows tk_add_months at 957, carrying the run on to 999.
	 */
	public static final int tk_variance = 958;
	public static final int tk_var_samp = 959;
	public static final int tk_var_pop = 960;
	public static final int tk_stddev_samp = 961;
	public static final int tk_stddev_pop = 962;
	public static final int tk_stddev = 963;
	public static final int tk_rank = 964;
	public static final int tk_percentile_disc = 965;
	public static final int tk_percentile_cont = 966;
	public static final int tk_percent_rank = 967;
	public static final int tk_grouping_id = 968;
	public static final int tk_grouping = 969;
	public static final int tk_group_id = 970;
	public static final int tk_dense_rank = 971;
	public static final int tk_cume_dist = 972;
	public static final int tk_covar_samp = 973;
	public static final int tk_covar_pop = 974;
	public static final int tk_width_bucket = 975;
	public static final int tk_trunc = 976;
	public static final int tk_tanh = 977;
	public static final int tk_tan = 978;
	public static final int tk_sqrt = 979;
	public static final int tk_sinh = 980;
	public static final int tk_sin = 981;
	public static final int tk_sign = 982;
	public static final int tk_power = 983;
	public static final int tk_mod = 984;
	public static final int tk_log = 985;
	public static final int tk_ln = 986;
	public static final int tk_floor = 987;
	public static final int tk_exp = 988;
	public static final int tk_cosh = 989;
	public static final int tk_cos = 990;
	public static final int tk_ceil = 991;
	public static final int tk_bitand = 992;
	public static final int tk_atan2 = 993;
	public static final int tk_atan = 994;
	public static final int tk_asin = 995;
	public static final int tk_acos = 996;
	public static final int tk_abs = 997;
	public static final int tk_decode = 998;
	public static final int tk_distinct = 999;

	/**
	 * checkParameters in CommonStoredProcedureCall looks only for this code; it drops the token's
	 * first character and takes the rest as the parameter name, so ':id' yields 'id'.
	 */
	public static final int tk_host_variable = 13;
	public static final int tk_slash = 14;
	/**
	 * tk_ETC is the only constant of 0, and an int field never assigned in Java also reads 0, so
	 * such a number compares equal to tk_ETC.
	 */
	public static final int tk_ETC = 0;
}
