package com.renmeno.proobject.codegen.impl.parts.dto;

/**
 * Constant text fragments used to generate setter and adder code for
 * array-typed fields.
 */
public class FieldDeclaration_SetBuilderMethodArraySourceGenerator
{
  /**
   * NL must stay the first field. Every later fragment concatenates it while instance initializers
   * run top to bottom, so a fragment declared above it would embed null. When nl is null the
   * platform line separator is used instead.
   */
  public final String NL = FieldDeclaration_SetBuilderMethodArraySourceGenerator.nl == null ? (System.getProperties().getProperty("line.separator")) : FieldDeclaration_SetBuilderMethodArraySourceGenerator.nl;
  /**
   * This fragment closes the null branch of a Long[] setter that the preceding fragments began.
   * The generated setter stops here and returns the builder.
   */
  protected final String TEXT_763 = "return this";
  /**
   * The capacity is sized from the incoming array's length once, before the copy loop, so the loop
   * only appends.
   */
  protected final String TEXT_764 = ";" + NL + "\t\t}else {" + NL + "\t\t\tensureCapacity";
  protected final String TEXT_765 = "(";
  /**
   * The length is cached in n, so the generated loop reads it once.
   */
  protected final String TEXT_766 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
  protected final String TEXT_767 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
  /**
   * A null element is stored as 0 rather than skipped, so the list always ends up the same length
   * as the array. For example, {5L, null, 7L} becomes 5, 0, 7.
   */
  protected final String TEXT_768 = "[i] == null) {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_769 = ".add(0);" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_770 = ".add(";
  /**
   * Non-null elements are unboxed with longValue(), because the target list takes primitive
   * values.
   */
  protected final String TEXT_771 = "[i].longValue());" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  /**
   * Both the per-field _modified flag and the object-wide isModified are raised after the copy.
   * When the null branch emits "return this", it leaves before reaching them and neither flag
   * changes.
   */
  protected final String TEXT_772 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  /**
   * Index setters have no null check on the list itself, so the list must already exist. A null
   * argument writes 0 at _index.
   */
  protected final String TEXT_773 = "(int _index, Long ";
  protected final String TEXT_774 = ") {" + NL + "\t\tif(";
  protected final String TEXT_775 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_776 = ".set(_index, 0);" + NL + "\t\t}else {" + NL + "\t\t\tthis.";
  protected final String TEXT_777 = ".set(_index, ";
  protected final String TEXT_778 = ".longValue());" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_779 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic ";
  protected final String TEXT_780 = " set";
  /**
   * The String[] overloads convert text to numbers. A null element and an empty string are both
   * stored as 0, while any other text goes through the parser.
   */
  protected final String TEXT_781 = "(String[]  ";
  protected final String TEXT_782 = ") {" + NL + "\t\t";
  /**
   * Clearing is a separate fragment from the setter body, so the generator can emit or omit it for
   * a given field.
   */
  protected final String TEXT_783 = "this.";
  protected final String TEXT_784 = ".clear();";
  protected final String TEXT_785 = NL + "\t\tif(";
  protected final String TEXT_786 = " == null) {" + NL + "\t\t\t";
  protected final String TEXT_787 = "this.";
  /**
   * The null branch has two alternatives: " = null" drops the list and still raises the modified
   * flags, while "return this" leaves everything untouched.
   */
  protected final String TEXT_788 = " = null";
  protected final String TEXT_789 = "return this";
  protected final String TEXT_790 = ";" + NL + "\t\t}else {" + NL + "\t\t\tensureCapacity";
  protected final String TEXT_791 = "(";
  protected final String TEXT_792 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
  protected final String TEXT_793 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
  /**
   * Null is tested first in the generated condition, so length() is never called on a null
   * element.
   */
  protected final String TEXT_794 = "[i] == null  || ";
  protected final String TEXT_795 = "[i].length() == 0) {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_796 = ".add(0);" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
  /**
   * Long.parseLong throws NumberFormatException for text such as "abc" or " 5". For example, "12"
   * becomes 12 and "" becomes 0.
   */
  protected final String TEXT_797 = ".add(Long.parseLong(";
  protected final String TEXT_798 = "[i]));" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_799 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_800 = "(int _index, String ";
  protected final String TEXT_801 = ") {" + NL + "\t\tif(";
  protected final String TEXT_802 = " == null || ";
  protected final String TEXT_803 = ".length() == 0) {" + NL + "\t\t\tthis.";
  protected final String TEXT_804 = ".set(_index, 0);" + NL + "\t\t}else {" + NL + "\t\t\tthis.";
  protected final String TEXT_805 = ".set(_index, Long.parseLong(";
  protected final String TEXT_806 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_807 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_808 = "(int _index, Long ";
  /**
   * Unlike the set variants, the add variants create the list lazily when the field is null. The
   * expression placed after " = " is the field's initializer.
   */
  protected final String TEXT_809 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_810 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_811 = " = ";
  protected final String TEXT_812 = ";" + NL + "\t\tif(";
  protected final String TEXT_813 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_814 = ".add(_index, 0);" + NL + "\t\t}else {" + NL + "\t\t\tthis.";
  protected final String TEXT_815 = ".add(_index, ";
  protected final String TEXT_816 = ".longValue());" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_817 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_818 = "(int _index, String ";
  protected final String TEXT_819 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_820 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_821 = " = ";
  protected final String TEXT_822 = ";" + NL + "\t\tif(";
  protected final String TEXT_823 = " == null || ";
  protected final String TEXT_824 = ".length() == 0) {" + NL + "\t\t\tthis.";
  protected final String TEXT_825 = ".add(_index, 0);" + NL + "\t\t}else {" + NL + "\t\t\tthis.";
  protected final String TEXT_826 = ".add(_index, Long.parseLong(";
  protected final String TEXT_827 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_828 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  /**
   * The single-argument add appends at the end, while the _index form inserts at that position and
   * shifts later elements right.
   */
  protected final String TEXT_829 = "(Long ";
  protected final String TEXT_830 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_831 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_832 = " = ";
  protected final String TEXT_833 = ";" + NL + "\t\t" + NL + "\t\tif(";
  protected final String TEXT_834 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_835 = ".add(0);" + NL + "\t\t}else {" + NL + "\t\t\tthis.";
  protected final String TEXT_836 = ".add(";
  protected final String TEXT_837 = ".longValue());" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_838 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_839 = "(String ";
  protected final String TEXT_840 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_841 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_842 = " = ";
  protected final String TEXT_843 = ";" + NL + "\t\t" + NL + "\t\tif(";
  protected final String TEXT_844 = " == null || ";
  protected final String TEXT_845 = ".length() == 0) {" + NL + "\t\t\tthis.";
  protected final String TEXT_846 = ".add(0);" + NL + "\t\t}else {" + NL + "\t\t\tthis.";
  protected final String TEXT_847 = ".add(Long.parseLong(";
  protected final String TEXT_848 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
  /**
   * This closes the last Long method. The next block starts with its own NL, so the generated
   * methods stay separated by a newline.
   */
  protected final String TEXT_849 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t}";
  /**
   * The Short block repeats the Long layout with short conversions.
   */
  protected final String TEXT_850 = NL + "\tpublic ";
  protected final String TEXT_851 = " set";
  protected final String TEXT_852 = "(Short[] ";
  protected final String TEXT_853 = ") {" + NL + "\t\t";
  protected final String TEXT_854 = "this.";
  protected final String TEXT_855 = ".clear();";
  protected final String TEXT_856 = NL + "\t\tif(";
  protected final String TEXT_857 = " == null) {" + NL + "\t\t\t";
  protected final String TEXT_858 = "this.";
  protected final String TEXT_859 = " = null";
  protected final String TEXT_860 = "return this";
  protected final String TEXT_861 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
  protected final String TEXT_862 = "(";
  protected final String TEXT_863 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
  protected final String TEXT_864 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
  protected final String TEXT_865 = "[i] == null) {" + NL + "\t\t\t\t\tthis.";
  /**
   * The cast keeps the default a short, matching shortValue() in the other branch. A bare 0 would
   * be an int literal.
   */
  protected final String TEXT_866 = ".add((short)0);\t\t\t\t\t" + NL + "\t\t\t\t} else{" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_867 = ".add(";
  protected final String TEXT_868 = "[i].shortValue());" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_869 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic ";
  protected final String TEXT_870 = " set";
  protected final String TEXT_871 = "(String[]  ";
  protected final String TEXT_872 = ") {" + NL + "\t\t";
  protected final String TEXT_873 = "this.";
  protected final String TEXT_874 = ".clear();";
  protected final String TEXT_875 = NL + "\t\tif(";
  protected final String TEXT_876 = " == null) {" + NL + "\t\t\t";
  protected final String TEXT_877 = "this.";
  protected final String TEXT_878 = " = null";
  protected final String TEXT_879 = "return this";
  protected final String TEXT_880 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
  protected final String TEXT_881 = "(";
  protected final String TEXT_882 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
  protected final String TEXT_883 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif(";
  protected final String TEXT_884 = "[i] == null) {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_885 = ".add((short)0);\t\t\t\t\t" + NL + "\t\t\t\t} else{" + NL + "\t\t\t\t\tthis.";
  /**
   * Short.parseShort also throws NumberFormatException for values outside -32768..32767. For
   * example, "40000" fails, while "-5" gives -5.
   */
  protected final String TEXT_886 = ".add(Short.parseShort(";
  protected final String TEXT_887 = "[i]));" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_888 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_889 = "(int _index, Short ";
  protected final String TEXT_890 = ") {" + NL + "\t\tif(";
  protected final String TEXT_891 = " == null) {" + NL + "\t\t\tthis.";
  /**
   * The index forms write (short)0 for a null argument, just as the bulk setter does for null
   * elements.
   */
  protected final String TEXT_892 = ".set(_index, (short)0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  protected final String TEXT_893 = ".set(_index, ";
  protected final String TEXT_894 = ".shortValue());" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_895 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_896 = "(int _index, String ";
  protected final String TEXT_897 = ") {" + NL + "\t\tif(";
  protected final String TEXT_898 = " == null || ";
  protected final String TEXT_899 = ".length() == 0) {" + NL + "\t\t\tthis.";
  protected final String TEXT_900 = ".set(_index, (short)0);" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
  protected final String TEXT_901 = ".set(_index, Short.parseShort(";
  protected final String TEXT_902 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_903 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_904 = "(int _index, Short ";
  protected final String TEXT_905 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_906 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_907 = " = ";
  protected final String TEXT_908 = ";" + NL + "\t\tif(";
  protected final String TEXT_909 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_910 = ".add(_index, (short)0);" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
  protected final String TEXT_911 = ".add(_index, ";
  protected final String TEXT_912 = ".shortValue());" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_913 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_914 = "(int _index, String ";
  protected final String TEXT_915 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_916 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_917 = " = ";
  protected final String TEXT_918 = ";" + NL + "\t\tif(";
  protected final String TEXT_919 = " == null || ";
  protected final String TEXT_920 = ".length() == 0) {" + NL + "\t\t\tthis.";
  protected final String TEXT_921 = ".add(_index, (short)0);" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
  protected final String TEXT_922 = ".add(_index, Short.parseShort(";
  protected final String TEXT_923 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_924 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_925 = "(Short ";
  protected final String TEXT_926 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_927 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_928 = " = ";
  protected final String TEXT_929 = ";" + NL + "\t\t" + NL + "\t\tif(";
  protected final String TEXT_930 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_931 = ".add((short)0);" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
  protected final String TEXT_932 = ".add(";
  protected final String TEXT_933 = ".shortValue());" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_934 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_935 = "(String ";
  protected final String TEXT_936 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_937 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_938 = " = ";
  protected final String TEXT_939 = ";" + NL + "\t\t" + NL + "\t\tif(";
  protected final String TEXT_940 = " == null || ";
  protected final String TEXT_941 = ".length() == 0) {" + NL + "\t\t\tthis.";
  protected final String TEXT_942 = ".add((short)0);" + NL + "\t\t} else{" + NL + "\t\t\tthis.";
  protected final String TEXT_943 = ".add(Short.parseShort(";
  protected final String TEXT_944 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_945 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t}";
  protected final String TEXT_946 = NL + "\tpublic ";
  protected final String TEXT_947 = " set";
  /**
   * The Integer block repeats the same layout with intValue(), Integer.parseInt and a plain 0
   * default, since an int literal needs no cast.
   */
  protected final String TEXT_948 = "(Integer[] ";
  protected final String TEXT_949 = ") {" + NL + "\t\t";
  protected final String TEXT_950 = "this.";
  protected final String TEXT_951 = ".clear();";
  protected final String TEXT_952 = NL + "\t\tif(";
  protected final String TEXT_953 = " == null) {" + NL + "\t\t\t";
  protected final String TEXT_954 = "this.";
  protected final String TEXT_955 = " = null";
  protected final String TEXT_956 = "return this";
  protected final String TEXT_957 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
  protected final String TEXT_958 = "(";
  protected final String TEXT_959 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
  protected final String TEXT_960 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif( ";
  protected final String TEXT_961 = "[i] == null) {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_962 = ".add(0);" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_963 = ".add(";
  protected final String TEXT_964 = "[i].intValue());" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_965 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}" + NL + "\t" + NL + "\tpublic ";
  protected final String TEXT_966 = " set";
  protected final String TEXT_967 = "(String[] ";
  protected final String TEXT_968 = ") {" + NL + "\t\t";
  protected final String TEXT_969 = "this.";
  protected final String TEXT_970 = ".clear();";
  protected final String TEXT_971 = NL + "\t\tif(";
  protected final String TEXT_972 = " == null) {" + NL + "\t\t\t";
  protected final String TEXT_973 = "this.";
  protected final String TEXT_974 = " = null";
  protected final String TEXT_975 = "return this";
  protected final String TEXT_976 = ";" + NL + "\t\t} else {" + NL + "\t\t\tensureCapacity";
  protected final String TEXT_977 = "(";
  protected final String TEXT_978 = ".length);" + NL + "\t\t\tfor (int i=0, n=";
  /**
   * The extra space after "if(" only changes the generated text's spacing, not its behaviour.
   */
  protected final String TEXT_979 = ".length ; i<n ; i++) {" + NL + "\t\t\t\tif( ";
  protected final String TEXT_980 = "[i] == null || ";
  protected final String TEXT_981 = "[i].length() == 0) {" + NL + "\t\t\t\t\tthis.";
  protected final String TEXT_982 = ".add(0);" + NL + "\t\t\t\t} else {" + NL + "\t\t\t\t\tthis.";
  /**
   * Integer.parseInt rejects text outside the int range. For example, "2147483648" throws, while
   * "2147483647" is accepted.
   */
  protected final String TEXT_983 = ".add(Integer.parseInt(";
  protected final String TEXT_984 = "[i]));" + NL + "\t\t\t\t}" + NL + "\t\t\t}" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_985 = "_modified = true; " + NL + "\t\tthis.isModified = true;" + NL + "\t\treturn this;" + NL + "\t}\t" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_986 = "(int _index, Integer ";
  protected final String TEXT_987 = ") {" + NL + "\t\tif(";
  protected final String TEXT_988 = " == null) {" + NL + "\t\t\tthis.";
  protected final String TEXT_989 = ".set(_index, 0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  protected final String TEXT_990 = ".set(_index, ";
  protected final String TEXT_991 = ".intValue());" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_992 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void set";
  protected final String TEXT_993 = "(int _index, String ";
  protected final String TEXT_994 = ") {" + NL + "\t\tif(";
  protected final String TEXT_995 = " == null || ";
  protected final String TEXT_996 = ".length() == 0) {" + NL + "\t\t\tthis.";
  protected final String TEXT_997 = ".set(_index, 0);" + NL + "\t\t} else {" + NL + "\t\t\tthis.";
  protected final String TEXT_998 = ".set(_index, Integer.parseInt(";
  protected final String TEXT_999 = "));" + NL + "\t\t}" + NL + "\t\tthis.";
  protected final String TEXT_1000 = "_modified = true;" + NL + "\t\tthis.isModified = true;" + NL + "\t}" + NL + "\t" + NL + "\tpublic void add";
  protected final String TEXT_1001 = "(int _index, Integer ";
  /**
   * This fragment opens the lazy null check of the Integer add-at-index method. The class ends
   * partway through that method, and later fragments carry on the text.
   */
  protected final String TEXT_1002 = ") {" + NL + "\t\tif(this.";
  protected final String TEXT_1003 = " == null)" + NL + "\t\t\tthis.";
  protected final String TEXT_1004 = " = ";
  protected final String TEXT_1005 = ";" + NL + "\t\tif(";
  protected final String TEXT_1006 = " == null) {" + NL + "\t\t\tthis.";
}
