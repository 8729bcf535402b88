/*
 * Holds the string event codes that report events return from getReportCode to say what kind of
 * event they carry. Interface fields are implicitly public static final, so each code is a
 * compile-time constant that the compiler copies into its callers. All five video report classes
 * in this document return eventCode47, and they tell their stages apart by the TYPE parameter, not
 * by code.
 */
package com.hihonor.adsdk.base.report.keys;

public interface AdEventIds {
    /**
     * Codes are strings, not numbers, so compare them with equals and keep all ten digits; the
     * tail of each value matches the number in its name, for example eventCode12 ends in 12.
     */
    String eventCode1 = "8817000001";

    String eventCode2 = "8817000002";

    String eventCode3 = "8817000003";

    String eventCode4 = "8817000004";

    String eventCode5 = "8817000005";

    String eventCode6 = "8817000006";

    String eventCode7 = "8817000007";

    String eventCode8 = "8817000008";

    String eventCode9 = "8817000009";

    String eventCode10 = "8817000010";

    String eventCode11 = "8817000011";

    String eventCode12 = "8817000012";

    String eventCode13 = "8817000013";

    String eventCode14 = "8817000014";

    String eventCode15 = "8817000015";

    String eventCode16 = "8817000016";

    String eventCode17 = "8817000017";

    String eventCode18 = "8817000018";

    String eventCode19 = "8817000019";

    String eventCode20 = "8817000020";

    String eventCode21 = "8817000021";

    String eventCode22 = "8817000022";

    String eventCode23 = "8817000023";

    String eventCode24 = "8817000024";

    String eventCode25 = "8817000025";

    @Deprecated
    String eventCode26 = "8817000026";

    String eventCode27 = "8817000027";

    String eventCode28 = "8817000028";

    String eventCode29 = "8817000029";

    String eventCode30 = "8817000030";

    String eventCode32 = "8817000032";

    String eventCode33 = "8817000033";

    String eventCode34 = "8817000034";

    String eventCode35 = "8817000035";

    String eventCode36 = "8817000036";

    String eventCode37 = "8817000037";

    String eventCode38 = "8817000038";

    String eventCode39 = "8817000039";

    String eventCode40 = "8817000040";

    String eventCode41 = "8817000041";

    String eventCode42 = "8817000042";

    String eventCode43 = "8817000043";

    String eventCode44 = "8817000044";

    String eventCode45 = "8817000045";

    String eventCode46 = "8817000046";

    /**
     * 视频播放事件上报
     */
    String eventCode47 = "8817000047";

    /**
     * Because these are compile-time constants, a class compiled against an older value keeps that
     * value until it is recompiled, so changing a code here needs a full rebuild.
     */
    String eventCode48 = "8817000048";

    String eventCode49 = "8817000049";

    String eventCode50 = "8817000050";

    String eventCode51 = "8817000051";

    String eventCode52 = "8817000052";

    String eventCode53 = "8817000053";

    String eventCode54 = "8817000054";

    String eventCode55 = "8817000055";

    String eventCode56 = "8817000056";

    String eventCode57 = "8817000057";

    String eventCode58 = "8817000058";

    String eventCode59 = "8817000059";

    String eventCode60 = "8817000060";

    String eventCode61 = "8817000061";

    String eventCode62 = "8817000062";
}
