/*
 * Holds int constants for layouts, following the Android resource-class naming, each a public
 * static final int whose value equals the number in its own name. The private constructor means no
 * code outside the class can create an instance, so the class serves only as a namespace for these
 * fields. Other code reads the values directly. Because each field is a compile-time constant, the
 * Java compiler copies the number into every class that references it instead of reading this
 * class at run time.
 */
package com.rentetix.translator;

/**
 * Declared final with only static members, so nothing can subclass it and there is no instance
 * state; each field stands alone.
 */
public final class R$layout {
  /**
   * The name carries the value, so changing the number without renaming the field leaves the two
   * disagreeing; code that refers to this field gets whatever the number says, not what the name
   * says.
   */
  public static final int layoutId2131492904 = 2131492904;

  public static final int layoutId2131492905 = 2131492905;

  public static final int layoutId2131492908 = 2131492908;

  public static final int layoutId2131492909 = 2131492909;

  public static final int layoutId2131492910 = 2131492910;

  public static final int layoutId2131492911 = 2131492911;

  public static final int layoutId2131492912 = 2131492912;

  public static final int layoutId2131492913 = 2131492913;

  public static final int layoutId2131492914 = 2131492914;

  public static final int layoutId2131492915 = 2131492915;

  public static final int layoutId2131492916 = 2131492916;

  public static final int layoutId2131492917 = 2131492917;

  public static final int layoutId2131492918 = 2131492918;

  public static final int layoutId2131492919 = 2131492919;

  public static final int layoutId2131492920 = 2131492920;

  public static final int layoutId2131492921 = 2131492921;

  public static final int layoutId2131492922 = 2131492922;

  public static final int layoutId2131492924 = 2131492924;

  public static final int layoutId2131492925 = 2131492925;

  /**
   * Values ascend through the class but are not contiguous: 2131492925 is followed by 2131492941,
   * so an identifier cannot be worked out from its neighbour by adding one.
   */
  public static final int layoutId2131492941 = 2131492941;

  public static final int layoutId2131492951 = 2131492951;

  public static final int layoutId2131492952 = 2131492952;

  public static final int layoutId2131492953 = 2131492953;

  public static final int layoutId2131492954 = 2131492954;

  public static final int layoutId2131492955 = 2131492955;

  public static final int layoutId2131492956 = 2131492956;

  public static final int layoutId2131492957 = 2131492957;

  public static final int layoutId2131492958 = 2131492958;

  public static final int layoutId2131492959 = 2131492959;

  public static final int layoutId2131492960 = 2131492960;

  public static final int layoutId2131492961 = 2131492961;

  public static final int layoutId2131492973 = 2131492973;

  public static final int layoutId2131492974 = 2131492974;

  public static final int layoutId2131492975 = 2131492975;

  public static final int layoutId2131492976 = 2131492976;

  public static final int layoutId2131492977 = 2131492977;

  public static final int layoutId2131492978 = 2131492978;

  public static final int layoutId2131492979 = 2131492979;

  public static final int layoutId2131492980 = 2131492980;

  public static final int layoutId2131492981 = 2131492981;

  public static final int layoutId2131492982 = 2131492982;

  public static final int layoutId2131492983 = 2131492983;

  public static final int layoutId2131492984 = 2131492984;

  public static final int layoutId2131492985 = 2131492985;

  public static final int layoutId2131492986 = 2131492986;

  public static final int layoutId2131492987 = 2131492987;

  public static final int layoutId2131492989 = 2131492989;

  public static final int layoutId2131492990 = 2131492990;

  public static final int layoutId2131492991 = 2131492991;

  public static final int layoutId2131492992 = 2131492992;

  public static final int layoutId2131492993 = 2131492993;

  public static final int layoutId2131492994 = 2131492994;

  /**
   * From here the jumps grow larger (2131492994 to 2131493008, then 2131493010 and 2131493014), so
   * each identifier has to be taken from its own field.
   */
  public static final int layoutId2131493008 = 2131493008;

  public static final int layoutId2131493010 = 2131493010;

  public static final int layoutId2131493014 = 2131493014;

  public static final int layoutId2131493029 = 2131493029;

  public static final int layoutId2131493030 = 2131493030;

  public static final int layoutId2131493031 = 2131493031;

  public static final int layoutId2131493032 = 2131493032;

  public static final int layoutId2131493033 = 2131493033;

  public static final int layoutId2131493034 = 2131493034;

  /**
   * Because these are compile-time constants, they can serve as case labels in a switch over a
   * layout number; a duplicate value here would make such a switch fail to compile, and the values
   * shown are all distinct.
   */
  public static final int layoutId2131493064 = 2131493064;

  public static final int layoutId2131493065 = 2131493065;

  public static final int layoutId2131493066 = 2131493066;

  public static final int layoutId2131493067 = 2131493067;

  public static final int layoutId2131493069 = 2131493069;

  public static final int layoutId2131493070 = 2131493070;

  public static final int layoutId2131493077 = 2131493077;

  public static final int layoutId2131493078 = 2131493078;

  public static final int layoutId2131493079 = 2131493079;

  public static final int layoutId2131493080 = 2131493080;

  public static final int layoutId2131493081 = 2131493081;

  public static final int layoutId2131493082 = 2131493082;

  public static final int layoutId2131493083 = 2131493083;

  public static final int layoutId2131493084 = 2131493084;

  public static final int layoutId2131493085 = 2131493085;

  public static final int layoutId2131493086 = 2131493086;

  public static final int layoutId2131493095 = 2131493095;

  public static final int layoutId2131493103 = 2131493103;

  public static final int layoutId2131493104 = 2131493104;

  public static final int layoutId2131493105 = 2131493105;

  public static final int layoutId2131493106 = 2131493106;

  public static final int layoutId2131493107 = 2131493107;

  public static final int layoutId2131493108 = 2131493108;

  public static final int layoutId2131493109 = 2131493109;

  public static final int layoutId2131493110 = 2131493110;

  public static final int layoutId2131493111 = 2131493111;

  public static final int layoutId2131493112 = 2131493112;

  public static final int layoutId2131493116 = 2131493116;

  public static final int layoutId2131493117 = 2131493117;

  public static final int layoutId2131493118 = 2131493118;

  /**
   * Editing one of these values only reaches classes that are recompiled afterwards, since
   * already-compiled callers hold their own inlined copy of the old number.
   */
  public static final int layoutId2131493140 = 2131493140;

  public static final int layoutId2131493141 = 2131493141;

  public static final int layoutId2131493142 = 2131493142;

  public static final int layoutId2131493146 = 2131493146;

  public static final int layoutId2131493149 = 2131493149;

  public static final int layoutId2131493150 = 2131493150;

  public static final int layoutId2131493151 = 2131493151;

  public static final int layoutId2131493152 = 2131493152;

  public static final int layoutId2131493153 = 2131493153;

  public static final int layoutId2131493154 = 2131493154;

  public static final int layoutId2131493155 = 2131493155;

  public static final int layoutId2131493156 = 2131493156;

  public static final int layoutId2131493157 = 2131493157;

  public static final int layoutId2131493158 = 2131493158;

  public static final int layoutId2131493159 = 2131493159;

  public static final int layoutId2131493160 = 2131493160;

  public static final int layoutId2131493161 = 2131493161;

  public static final int layoutId2131493162 = 2131493162;

  /**
   * The run from 2131493166 to 2131493184 is the longest unbroken stretch in the class, nineteen
   * consecutive values with no gaps.
   */
  public static final int layoutId2131493166 = 2131493166;

  public static final int layoutId2131493167 = 2131493167;

  public static final int layoutId2131493168 = 2131493168;

  public static final int layoutId2131493169 = 2131493169;

  public static final int layoutId2131493170 = 2131493170;

  public static final int layoutId2131493171 = 2131493171;

  public static final int layoutId2131493172 = 2131493172;

  public static final int layoutId2131493173 = 2131493173;

  public static final int layoutId2131493174 = 2131493174;

  public static final int layoutId2131493175 = 2131493175;

  public static final int layoutId2131493176 = 2131493176;

  public static final int layoutId2131493177 = 2131493177;

  public static final int layoutId2131493178 = 2131493178;

  public static final int layoutId2131493179 = 2131493179;

  public static final int layoutId2131493180 = 2131493180;

  public static final int layoutId2131493181 = 2131493181;

  public static final int layoutId2131493182 = 2131493182;

  public static final int layoutId2131493183 = 2131493183;

  /**
   * Last and largest constant: the values run from 2131492904 up to 2131493184, a span of 281
   * numbers, of which 128 appear as fields.
   */
  public static final int layoutId2131493184 = 2131493184;

  /**
   * Private and empty, so no code outside the class can create an instance; the constants are
   * reached only through the class name.
   */
  private R$layout() {
  }
}
