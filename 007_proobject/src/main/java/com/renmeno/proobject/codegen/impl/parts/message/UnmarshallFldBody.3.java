package com.renmeno.proobject.codegen.impl.parts.message;

import com.renmeno.proobject.codegen.IGenerator;

/*
 * Text fragments used when generating the unmarshalling code for message fields.
 */
public class UnmarshallFldBody implements IGenerator {

    /**
     * Falls back to the JVM's line separator when nl is null. It must stay declared above every
     * TEXT_ constant that uses NL: Java rejects a forward reference by simple name in a field
     * initializer, so moving it lower would stop this class from compiling.
     */
    public final String NL = nl == null ? (System.getProperties()).getProperty("line.separator") : nl;

    /**
     * Each constant is a literal fragment, and the values are spliced in between consecutive
     * fragments. The repeated ", " entries each mark their own insertion point, so merging or
     * reordering them would shift every following argument into the wrong slot.
     */
    protected final String TEXT_697 = ", \"";
    protected final String TEXT_698 = "\", ";
    protected final String TEXT_699 = ", ";
    protected final String TEXT_700 = ", ";
    protected final String TEXT_701 = ", ";
    protected final String TEXT_702 = ", ";
    protected final String TEXT_703 = "));\t\t\t\t\t\t";
    /**
     * Trailing tabs and NL only shape the indentation of the emitted source, so changing them
     * alters layout, not behaviour.
     */
    protected final String TEXT_704 = "\t\t\t\t\t\t" + NL + "\t\t\t";
    protected final String TEXT_705 = ".set";
    protected final String TEXT_706 = "(";
    protected final String TEXT_707 = ".get";
    /**
     * Emits the null-second-argument form, which with seven spliced values reads as
     * target.setX(obj.getYField(this, null, a, b, "c", d, e, f, g, h)). Only the third value after
     * null is wrapped in quotes.
     */
    protected final String TEXT_708 = "Field(this, null, ";
    protected final String TEXT_709 = ", ";
    protected final String TEXT_710 = ", \"";
    protected final String TEXT_711 = "\", ";
    protected final String TEXT_712 = ", ";
    protected final String TEXT_713 = ", ";
    protected final String TEXT_714 = ", ";
    protected final String TEXT_715 = ", ";
    protected final String TEXT_716 = "));\t\t\t\t\t\t";
    protected final String TEXT_717 = "\t\t\t\t" + NL + "\t\t\t";
    protected final String TEXT_718 = ".set";
    protected final String TEXT_719 = "(";
    protected final String TEXT_720 = ".get";
    /**
     * Emits the form whose second argument is a spliced expression rather than a literal, giving
     * getYField(this, e, a, "b", c, d, f, g, h). The value right after e is the quoted one.
     */
    protected final String TEXT_721 = "Field(this, ";
    protected final String TEXT_722 = ", ";
    protected final String TEXT_723 = ", \"";
    protected final String TEXT_724 = "\", ";
    protected final String TEXT_725 = ", ";
    protected final String TEXT_726 = ", ";
    protected final String TEXT_727 = ", ";
    protected final String TEXT_728 = ", ";
    protected final String TEXT_729 = "));\t\t\t\t";
    protected final String TEXT_730 = "\t\t\t";
    protected final String TEXT_731 = NL + "\t\t\t";
    /**
     * Opens the generated loop for array fields. The loop bound is spliced between this fragment
     * and the next, for example "for (int i = 0; i < 3; i++) {", so the inserted value must be a
     * valid int expression in the emitted code.
     */
    protected final String TEXT_732 = "\t\t\t" + NL + "\t\t\tfor (int i = 0; i < ";
    /**
     * Both emitted logging lines start with "//", so the generated class carries the Logger call
     * only as a comment and never runs it. Remove both prefixes, not just one, or the output will
     * not compile.
     */
    protected final String TEXT_733 = "; i++) {" + NL + "//\t\t\t\tif( Logger.isTestEnabled()) " + NL
            + "//\t\t\t\t\tLogger.test(\"FieldName = ";
    /**
     * The field name, length and option values are spliced inside a string literal of the emitted
     * code, so any value containing a double quote would end that literal early. flFld and i name
     * variables of the generated method, not of this class.
     */
    protected final String TEXT_734 = ", ArrayIndex=\"+ i  + \" StartOffset = \" + flFld.getOffset() +\" Length=";
    protected final String TEXT_735 = ", fill=";
    protected final String TEXT_736 = ", decimal=";
    protected final String TEXT_737 = ", point=";
    protected final String TEXT_738 = ", sign=";
    protected final String TEXT_739 = ", encodeOption=";
    protected final String TEXT_740 = ", trimFlag=";
    protected final String TEXT_741 = ", rootTrimFlag=";
    protected final String TEXT_742 = "\");";
    protected final String TEXT_743 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
    /**
     * Array elements are written with add(i, ...) inside the loop, while the single-field
     * fragments use set(...).
     */
    protected final String TEXT_744 = ".add";
    protected final String TEXT_745 = "(i, ";
    protected final String TEXT_746 = ".get";
    /**
     * The named form passes the field name as a quoted literal, giving getYField(this, "name", a,
     * b, "c", d, e, f, g, h).
     */
    protected final String TEXT_747 = "Field(this, \"";
    protected final String TEXT_748 = "\", ";
    protected final String TEXT_749 = ", ";
    protected final String TEXT_750 = ", \"";
    protected final String TEXT_751 = "\", ";
    protected final String TEXT_752 = ", ";
    protected final String TEXT_753 = ", ";
    protected final String TEXT_754 = ", ";
    protected final String TEXT_755 = ", ";
    protected final String TEXT_756 = "));";
    /**
     * Same call as the named array form, but with null in place of the quoted field name.
     */
    protected final String TEXT_757 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
    protected final String TEXT_758 = ".add";
    protected final String TEXT_759 = "(i, ";
    protected final String TEXT_760 = ".get";
    protected final String TEXT_761 = "Field(this, null, ";
    protected final String TEXT_762 = ", ";
    protected final String TEXT_763 = ", \"";
    protected final String TEXT_764 = "\", ";
    protected final String TEXT_765 = ", ";
    protected final String TEXT_766 = ", ";
    protected final String TEXT_767 = ", ";
    protected final String TEXT_768 = ", ";
    protected final String TEXT_769 = "));";
    /**
     * Same call with a spliced expression as the second argument, matching the scalar form above.
     */
    protected final String TEXT_770 = "\t\t\t\t" + NL + "\t\t\t\t";
    protected final String TEXT_771 = ".add";
    protected final String TEXT_772 = "(i, ";
    protected final String TEXT_773 = ".get";
    protected final String TEXT_774 = "Field(this, ";
    protected final String TEXT_775 = ", ";
    protected final String TEXT_776 = ", \"";
    protected final String TEXT_777 = "\", ";
    protected final String TEXT_778 = ", ";
    protected final String TEXT_779 = ", ";
    protected final String TEXT_780 = ", ";
    protected final String TEXT_781 = ", ";
    protected final String TEXT_782 = "));";
    /**
     * Closes the loop opened by the "for" fragment. Each branch that emits a loop header must also
     * emit this brace, or the generated method is left unbalanced.
     */
    protected final String TEXT_783 = "\t\t\t\t" + NL + "\t\t\t}";
    /**
     * The non-array log text has no ArrayIndex part and uses a leading space after "//". It is
     * likewise emitted only as a comment.
     */
    protected final String TEXT_784 = "\t\t\t" + NL + "//\t\t\t if( Logger.isTestEnabled()) " + NL
            + "//\t\t\t \tLogger.test(\"FieldName = ";
    /**
     * The log text reads "FieldName = X,  StartOffset = ...", with two spaces kept exactly as
     * written.
     */
    protected final String TEXT_785 = ",  StartOffset = \" + flFld.getOffset() + \" Length=";
    protected final String TEXT_786 = ", fill=";
    protected final String TEXT_787 = ", decimal=";
    protected final String TEXT_788 = ", point=";
    protected final String TEXT_789 = ", sign=";
    protected final String TEXT_790 = ", encodeOption=";
    protected final String TEXT_791 = ", trimFlag=";
    protected final String TEXT_792 = ", rootTrimFlag=";
    protected final String TEXT_793 = "\");";
    /**
     * From here the scalar set/get fragments repeat with identical text to the block starting at
     * TEXT_704. Edits that should change all generated setters must be applied to every copy.
     */
    protected final String TEXT_794 = "\t\t\t\t\t\t" + NL + "\t\t\t";
    protected final String TEXT_795 = ".set";
    protected final String TEXT_796 = "(";
    protected final String TEXT_797 = ".get";
    protected final String TEXT_798 = "Field(this, \"";
    protected final String TEXT_799 = "\", ";
    protected final String TEXT_800 = ", ";
    protected final String TEXT_801 = ", \"";
    protected final String TEXT_802 = "\", ";
    protected final String TEXT_803 = ", ";
    protected final String TEXT_804 = ", ";
    protected final String TEXT_805 = ", ";
    protected final String TEXT_806 = ", ";
    protected final String TEXT_807 = "));\t\t\t\t\t\t";
    protected final String TEXT_808 = "\t\t\t\t\t\t" + NL + "\t\t\t";
    protected final String TEXT_809 = ".set";
    protected final String TEXT_810 = "(";
    protected final String TEXT_811 = ".get";
    protected final String TEXT_812 = "Field(this, null, ";
    protected final String TEXT_813 = ", ";
    protected final String TEXT_814 = ", \"";
    protected final String TEXT_815 = "\", ";
    protected final String TEXT_816 = ", ";
    protected final String TEXT_817 = ", ";
    protected final String TEXT_818 = ", ";
    protected final String TEXT_819 = ", ";
    protected final String TEXT_820 = "));\t\t\t\t\t\t";
    protected final String TEXT_821 = "\t\t\t\t" + NL + "\t\t\t";
    protected final String TEXT_822 = ".set";
    protected final String TEXT_823 = "(";
    protected final String TEXT_824 = ".get";
    protected final String TEXT_825 = "Field(this, ";
    protected final String TEXT_826 = ", ";
    protected final String TEXT_827 = ", \"";
    protected final String TEXT_828 = "\", ";
    protected final String TEXT_829 = ", ";
    protected final String TEXT_830 = ", ";
    protected final String TEXT_831 = ", ";
    protected final String TEXT_832 = ", ";
    protected final String TEXT_833 = "));\t\t\t\t";
    protected final String TEXT_834 = "\t\t\t";
    protected final String TEXT_835 = NL + "\t\t\t";
    /**
     * Second copy of the array loop fragments. It is identical to the block starting at TEXT_732,
     * so keep both in step.
     */
    protected final String TEXT_836 = "\t\t\t" + NL + "\t\t\tfor (int i = 0; i < ";
    protected final String TEXT_837 = "; i++) {" + NL + "//\t\t\t\tif( Logger.isTestEnabled()) " + NL
            + "//\t\t\t\t\tLogger.test(\"FieldName = ";
    protected final String TEXT_838 = ", ArrayIndex=\"+ i  + \" StartOffset = \" + flFld.getOffset() +\" Length=";
    protected final String TEXT_839 = ", fill=";
    protected final String TEXT_840 = ", decimal=";
    protected final String TEXT_841 = ", point=";
    protected final String TEXT_842 = ", sign=";
    protected final String TEXT_843 = ", encodeOption=";
    protected final String TEXT_844 = ", trimFlag=";
    protected final String TEXT_845 = ", rootTrimFlag=";
    protected final String TEXT_846 = "\");";
    protected final String TEXT_847 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
    protected final String TEXT_848 = ".add";
    protected final String TEXT_849 = "(i, ";
    protected final String TEXT_850 = ".get";
    protected final String TEXT_851 = "Field(this, \"";
    protected final String TEXT_852 = "\", ";
    protected final String TEXT_853 = ", ";
    protected final String TEXT_854 = ", \"";
    protected final String TEXT_855 = "\", ";
    protected final String TEXT_856 = ", ";
    protected final String TEXT_857 = ", ";
    protected final String TEXT_858 = ", ";
    protected final String TEXT_859 = ", ";
    protected final String TEXT_860 = "));";
    protected final String TEXT_861 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
    protected final String TEXT_862 = ".add";
    protected final String TEXT_863 = "(i, ";
    protected final String TEXT_864 = ".get";
    protected final String TEXT_865 = "Field(this, null, ";
    protected final String TEXT_866 = ", ";
    protected final String TEXT_867 = ", \"";
    protected final String TEXT_868 = "\", ";
    protected final String TEXT_869 = ", ";
    protected final String TEXT_870 = ", ";
    protected final String TEXT_871 = ", ";
    protected final String TEXT_872 = ", ";
    protected final String TEXT_873 = "));";
    protected final String TEXT_874 = "\t\t\t\t" + NL + "\t\t\t\t";
    protected final String TEXT_875 = ".add";
    protected final String TEXT_876 = "(i, ";
    protected final String TEXT_877 = ".get";
    protected final String TEXT_878 = "Field(this, ";
    protected final String TEXT_879 = ", ";
    protected final String TEXT_880 = ", \"";
    protected final String TEXT_881 = "\", ";
    protected final String TEXT_882 = ", ";
    protected final String TEXT_883 = ", ";
    protected final String TEXT_884 = ", ";
    protected final String TEXT_885 = ", ";
    protected final String TEXT_886 = "));";
    protected final String TEXT_887 = "\t\t\t\t" + NL + "\t\t\t}";
    protected final String TEXT_888 = "\t\t\t" + NL + "//\t\t\t if( Logger.isTestEnabled()) " + NL
            + "//\t\t\t \tLogger.test(\"FieldName = ";
    protected final String TEXT_889 = ",  StartOffset = \" + flFld.getOffset() + \" Length=";
    protected final String TEXT_890 = ", fill=";
    protected final String TEXT_891 = ", decimal=";
    protected final String TEXT_892 = ", point=";
    protected final String TEXT_893 = ", sign=";
    protected final String TEXT_894 = ", encodeOption=";
    protected final String TEXT_895 = ", trimFlag=";
    protected final String TEXT_896 = ", rootTrimFlag=";
    protected final String TEXT_897 = "\");";
    protected final String TEXT_898 = "\t\t\t\t\t\t" + NL + "\t\t\t";
    protected final String TEXT_899 = ".set";
    protected final String TEXT_900 = "(";
    protected final String TEXT_901 = ".get";
    protected final String TEXT_902 = "Field(this, \"";
    protected final String TEXT_903 = "\", ";
    protected final String TEXT_904 = ", ";
    protected final String TEXT_905 = ", \"";
    protected final String TEXT_906 = "\", ";
    protected final String TEXT_907 = ", ";
    protected final String TEXT_908 = ", ";
    protected final String TEXT_909 = ", ";
    protected final String TEXT_910 = ", ";
    protected final String TEXT_911 = "));\t\t\t\t\t\t";
    protected final String TEXT_912 = "\t\t\t\t\t\t" + NL + "\t\t\t";
    protected final String TEXT_913 = ".set";
    protected final String TEXT_914 = "(";
    protected final String TEXT_915 = ".get";
    protected final String TEXT_916 = "Field(this, null, ";
    protected final String TEXT_917 = ", ";
    protected final String TEXT_918 = ", \"";
    protected final String TEXT_919 = "\", ";
    protected final String TEXT_920 = ", ";
    protected final String TEXT_921 = ", ";
    protected final String TEXT_922 = ", ";
    protected final String TEXT_923 = ", ";
    protected final String TEXT_924 = "));\t\t\t\t\t\t";
    protected final String TEXT_925 = "\t\t\t\t" + NL + "\t\t\t";
    protected final String TEXT_926 = ".set";
    protected final String TEXT_927 = "(";
    protected final String TEXT_928 = ".get";
    protected final String TEXT_929 = "Field(this, ";
    protected final String TEXT_930 = ", ";
    protected final String TEXT_931 = ", \"";
    protected final String TEXT_932 = "\", ";
    protected final String TEXT_933 = ", ";
    protected final String TEXT_934 = ", ";
    protected final String TEXT_935 = ", ";
    protected final String TEXT_936 = ", ";
    protected final String TEXT_937 = "));\t\t\t\t";
    protected final String TEXT_938 = "\t\t\t";
    protected final String TEXT_939 = NL + "\t\t\t";
    protected final String TEXT_940 = "\t\t\t" + NL + "\t\t\tfor (int i = 0; i < ";
    protected final String TEXT_941 = "; i++) {" + NL + "//\t\t\t\tif( Logger.isTestEnabled()) " + NL
            + "//\t\t\t\t\tLogger.test(\"FieldName = ";
    protected final String TEXT_942 = ", ArrayIndex=\"+ i  + \" StartOffset = \" + flFld.getOffset() +\" Length=";
    protected final String TEXT_943 = ", fill=";
    protected final String TEXT_944 = ", decimal=";
    protected final String TEXT_945 = ", point=";
    protected final String TEXT_946 = ", sign=";
    protected final String TEXT_947 = ", encodeOption=";
    protected final String TEXT_948 = ", trimFlag=";
    protected final String TEXT_949 = ", rootTrimFlag=";
    protected final String TEXT_950 = "\");";
    protected final String TEXT_951 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
    protected final String TEXT_952 = ".add";
    protected final String TEXT_953 = "(i, ";
    protected final String TEXT_954 = ".get";
    protected final String TEXT_955 = "Field(this, \"";
    protected final String TEXT_956 = "\", ";
    protected final String TEXT_957 = ", ";
    protected final String TEXT_958 = ", \"";
    protected final String TEXT_959 = "\", ";
    protected final String TEXT_960 = ", ";
    protected final String TEXT_961 = ", ";
    protected final String TEXT_962 = ", ";
    protected final String TEXT_963 = ", ";
    protected final String TEXT_964 = "));";
    protected final String TEXT_965 = "\t\t\t\t\t\t" + NL + "\t\t\t\t";
    protected final String TEXT_966 = ".add";
    protected final String TEXT_967 = "(i, ";
    protected final String TEXT_968 = ".get";
    protected final String TEXT_969 = "Field(this, null, ";
    protected final String TEXT_970 = ", ";
    protected final String TEXT_971 = ", \"";
    protected final String TEXT_972 = "\", ";
    protected final String TEXT_973 = ", ";
    protected final String TEXT_974 = ", ";
    protected final String TEXT_975 = ", ";
    protected final String TEXT_976 = ", ";
    protected final String TEXT_977 = "));";
    protected final String TEXT_978 = "\t\t\t\t" + NL + "\t\t\t\t";
    protected final String TEXT_979 = ".add";
    protected final String TEXT_980 = "(i, ";
    protected final String TEXT_981 = ".get";
    protected final String TEXT_982 = "Field(this, ";
    protected final String TEXT_983 = ", ";
    protected final String TEXT_984 = ", \"";
    protected final String TEXT_985 = "\", ";
    protected final String TEXT_986 = ", ";
    protected final String TEXT_987 = ", ";
    protected final String TEXT_988 = ", ";
    protected final String TEXT_989 = ", ";
    protected final String TEXT_990 = "));";
    protected final String TEXT_991 = "\t\t\t\t" + NL + "\t\t\t}";
    /**
     * The trailing log fragments here match the earlier copies exactly. Only their position in the
     * sequence distinguishes them.
     */
    protected final String TEXT_992 = "\t\t\t" + NL + "//\t\t\t if( Logger.isTestEnabled()) " + NL
            + "//\t\t\t \tLogger.test(\"FieldName = ";
    protected final String TEXT_993 = ",  StartOffset = \" + flFld.getOffset() + \" Length=";
    protected final String TEXT_994 = ", fill=";
    protected final String TEXT_995 = ", decimal=";
    protected final String TEXT_996 = ", point=";
    protected final String TEXT_997 = ", sign=";
    protected final String TEXT_998 = ", encodeOption=";
    protected final String TEXT_999 = ", trimFlag=";
    protected final String TEXT_1000 = ", rootTrimFlag=";
    protected final String TEXT_1001 = "\");";
    protected final String TEXT_1002 = "\t\t\t\t\t\t" + NL + "\t\t\t";
    protected final String TEXT_1003 = ".set";
    protected final String TEXT_1004 = "(";
    protected final String TEXT_1005 = ".get";
    protected final String TEXT_1006 = "Field(this, \"";
    protected final String TEXT_1007 = "\", ";
    protected final String TEXT_1008 = ", ";
    protected final String TEXT_1009 = ", \"";
    protected final String TEXT_1010 = "\", ";
    protected final String TEXT_1011 = ", ";
    protected final String TEXT_1012 = ", ";
    protected final String TEXT_1013 = ", ";
    protected final String TEXT_1014 = ", ";
    protected final String TEXT_1015 = "));\t\t\t\t\t\t";
    protected final String TEXT_1016 = "\t\t\t\t\t\t" + NL + "\t\t\t";
    protected final String TEXT_1017 = ".set";
    protected final String TEXT_1018 = "(";
    protected final String TEXT_1019 = ".get";
    protected final String TEXT_1020 = "Field(this, null, ";
    protected final String TEXT_1021 = ", ";
    protected final String TEXT_1022 = ", \"";
    protected final String TEXT_1023 = "\", ";
    protected final String TEXT_1024 = ", ";
    protected final String TEXT_1025 = ", ";
    protected final String TEXT_1026 = ", ";
    protected final String TEXT_1027 = ", ";
    protected final String TEXT_1028 = "));\t\t\t\t\t\t";
    protected final String TEXT_1029 = "\t\t\t\t" + NL + "\t\t\t";
    protected final String TEXT_1030 = ".set";
    protected final String TEXT_1031 = "(";
    protected final String TEXT_1032 = ".get";
    protected final String TEXT_1033 = "Field(this, ";
    protected final String TEXT_1034 = ", ";
    protected final String TEXT_1035 = ", \"";
    protected final String TEXT_1036 = "\", ";
    protected final String TEXT_1037 = ", ";
    protected final String TEXT_1038 = ", ";
    protected final String TEXT_1039 = ", ";
    protected final String TEXT_1040 = ", ";
    protected final String TEXT_1041 = "));\t\t\t\t";
    protected final String TEXT_1042 = "\t\t\t";
    protected final String TEXT_1043 = NL + "\t\t\t";
    /**
     * This loop header is left open at the end of the list: the fragment ends inside the emitted
     * Logger comment line, right after "FieldName = ".
     */
    protected final String TEXT_1044 = "\t\t\t" + NL + "\t\t\tfor (int i = 0; i < ";
    protected final String TEXT_1045 = "; i++) {" + NL + "//\t\t\t\tif( Logger.isTestEnabled()) " + NL
            + "//\t\t\t\t\tLogger.test(\"FieldName = ";
}
