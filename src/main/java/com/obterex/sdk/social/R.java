package com.obterex.sdk.social;

public final class R {

	private R() {}

	/**
	 * String key.
	 */
	public static final class string {
		public static final int fp__error_0 = 2131624122;
		public static final int fp__error_0100 = 2131624123;
		public static final int fp__error_0101 = 2131624124;
		public static final int fp__error_0102 = 2131624125;
		public static final int fp__error_0103 = 2131624126;
		public static final int fp__error_0104 = 2131624127;
		public static final int fp__error_1101 = 2131624128;
		public static final int fp__error_1102 = 2131624129;
		public static final int fp__error_1103 = 2131624130;
		public static final int fp__error_1104 = 2131624131;
		public static final int fp__error_1105 = 2131624132;
		public static final int fp__error_1106 = 2131624133;
		public static final int fp__error_1107 = 2131624134;
		public static final int fp__error_1108 = 2131624135;
		public static final int fp__error_1109 = 2131624136;
		public static final int fp__error_1110 = 2131624137;
		public static final int fp__error_1111 = 2131624138;
		public static final int fp__error_1112 = 2131624139;
		public static final int fp__error_1113 = 2131624140;
		public static final int fp__error_1114 = 2131624141;
		public static final int fp__error_1115 = 2131624142;
		public static final int fp__error_1116 = 2131624143;
		public static final int fp__error_1117 = 2131624144;
		public static final int fp__error_1118 = 2131624145;
		public static final int fp__error_1119 = 2131624146;
		public static final int fp__error_1120 = 2131624147;
		public static final int fp__error_1121 = 2131624148;
		public static final int fp__error_1122 = 2131624149;
		public static final int fp__error_1123 = 2131624150;
		public static final int fp__error_1124 = 2131624151;
		public static final int fp__error_1125 = 2131624152;
		public static final int fp__error_1126 = 2131624153;
		public static final int fp__error_1127 = 2131624154;
		public static final int fp__error_1128 = 2131624155;
		public static final int fp__error_1129 = 2131624156;
		public static final int fp__error_1130 = 2131624157;
		public static final int fp__error_1131 = 2131624158;
		public static final int fp__error_1132 = 2131624159;
		public static final int fp__error_1133 = 2131624160;
		public static final int fp__error_1200 = 2131624161;
		public static final int fp__error_1201 = 2131624162;
		public static final int fp__error_1202 = 2131624163;
		public static final int fp__error_1203 = 2131624164;
		public static final int fp__error_1204 = 2131624165;
		public static final int fp__error_1205 = 2131624166;
		public static final int fp__error_1206 = 2131624167;
		public static final int fp__error_1207 = 2131624168;
		public static final int fp__error_1208 = 2131624169;
		public static final int fp__error_2000 = 2131624170;
		public static final int fp__error_2001 = 2131624171;
		public static final int fp__error_2002 = 2131624172;
		public static final int fp__error_2003 = 2131624173;
		public static final int fp__error_2004 = 2131624174;
		public static final int fp__error_2005 = 2131624175;
		public static final int fp__error_2006 = 2131624176;
		public static final int fp__error_2007 = 2131624177;
		public static final int fp__error_2008 = 2131624178;
		public static final int fp__error_2100 = 2131624179;
		public static final int fp__error_2101 = 2131624180;
		public static final int fp__error_2102 = 2131624181;
		public static final int fp__error_2103 = 2131624182;
		public static final int fp__error_2104 = 2131624183;
		public static final int fp__error_2105 = 2131624184;
		public static final int fp__error_2106 = 2131624185;
		public static final int fp__error_2107 = 2131624186;
		public static final int fp__error_2108 = 2131624187;
		public static final int fp__error_2200 = 2131624188;
		public static final int fp__error_2201 = 2131624189;
		public static final int fp__error_2202 = 2131624190;
		public static final int fp__error_2203 = 2131624191;
		public static final int fp__error_2204 = 2131624192;
		public static final int fp__error_2205 = 2131624193;
		public static final int fp__error_2206 = 2131624194;
		public static final int fp__error_2207 = 2131624195;
		public static final int fp__error_2208 = 2131624196;
		public static final int fp__error_2209 = 2131624197;
		public static final int fp__error_2210 = 2131624198;
		public static final int fp__error_2211 = 2131624199;
		public static final int fp__error_2300 = 2131624200;
		public static final int fp__error_2301 = 2131624201;
		public static final int fp__error_2302 = 2131624202;
		public static final int fp__error_2303 = 2131624203;
		public static final int fp__error_3000 = 2131624204;
		public static final int fp__error_3001 = 2131624205;
		public static final int fp__error_3002 = 2131624206;
		public static final int fp__error_3003 = 2131624207;
		public static final int fp__error_3100 = 2131624208;
		public static final int fp__error_3101 = 2131624209;
		public static final int fp__error_3102 = 2131624210;
		public static final int fp__error_3103 = 2131624211;
		public static final int fp__error_3104 = 2131624212;
		public static final int fp__error_3105 = 2131624213;
		public static final int fp__error_3106 = 2131624214;
		public static final int fp__error_3107 = 2131624215;
		public static final int fp__error_3200 = 2131624216;
		public static final int fp__error_3201 = 2131624217;
		public static final int fp__error_3202 = 2131624218;
		public static final int fp__error_3203 = 2131624219;
		public static final int fp__error_9999 = 2131624220;
		private string() {}
	}

	/**
	 * Array key.
	 */
	public static final class array {
		public static final int helpshift_categories = 2130903040;
		public static final int helpshift_tags = 2130903041;
		private array() {}
	}

}
