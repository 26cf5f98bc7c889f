/*
 * Holds fixed tables of raw clip and drawable resource ids that Game4Activity draws from at random
 * for character voices, reward clips and pictures. The array references are final, but their
 * contents are not, so any caller can change entries. Callers pick with Random.nextInt(length) or
 * copy the arrays into shuffled queues, so each array read that way must stay non-empty.
 */
package com.valratra.doantenbaihat;

public final class Levels {
    /**
     * randomBoy copies these into the shuffle_colen queue; the size of this array against danhgia
     * sets how the two kinds of clip interleave.
     */
    public static final int[] colen_mp3 = new int[]{
            R.raw.colen_01,
            R.raw.colen_0c,
            R.raw.colen_0d,
            R.raw.colen_0e,
            R.raw.colen_0f,
            R.raw.colen_10,
            R.raw.colen_11,
            R.raw.colen_12,
            R.raw.colen_14,
            R.raw.colen_02,
            R.raw.colen_03,
            R.raw.colen_05,
            R.raw.colen_07,
            R.raw.colen_09,
            R.raw.colen_0b
    };
    public static final int[] colen_dhbc=new int[]{
            R.raw.colen_01,
            R.raw.colen_0c,
            R.raw.colen_0d,
            R.raw.colen_0e,
            R.raw.colen_0f,
            R.raw.colen_10,
            R.raw.colen_11,
            R.raw.colen_13,
            R.raw.colen_14,
            R.raw.colen_02,
            R.raw.colen_03,
            R.raw.colen_05,
            R.raw.colen_07,
            R.raw.colen_09
    };
    /**
     * Reward clips; success plays one at random when a level is solved.
     */
    public static final int[] dung_mp3 = new int[]{
            R.raw.dung_1e,
            R.raw.dung_1f,
            R.raw.dung_20,
            R.raw.dung_21,
            R.raw.dung_22,
            R.raw.dung_23,
            R.raw.dung_24,
            R.raw.dung_25,
            R.raw.dung_26
    };
    /**
     * Copied into shuffle_danhgia; choosing one of these also shakes the rating button.
     */
    public static final int[] danhgia = new int[]{
            R.raw.danhgia_16,
            R.raw.danhgia_17,
            R.raw.danhgia_18,
            R.raw.danhgia_19,
            R.raw.danhgia_1a,
            R.raw.danhgia_1b,
            R.raw.danhgia_1c,
            R.raw.danhgia_1d
    };
    /**
     * Boy pictures, used both on the success screen and by randomBoy.
     */
    public static final int[] dung_img = new int[]{
            R.drawable.boy_dung_5a,
            R.drawable.boy_dung_5b,
            R.drawable.boy_both_5c,
            R.drawable.boy_dung_5d
    };
    public static final int[] girl_img = new int[]{
            R.drawable.girl_81,
            R.drawable.girl_82,
            R.drawable.girl_83,
            R.drawable.girl_84
    };
    /**
     * randomGirl copies these into shuffle_girl and reshuffles them after all have been used.
     */
    public static final int[] girl_mp3 = new int[]{
            R.raw.girl_28,
            R.raw.girl_30,
            R.raw.girl_32,
            R.raw.girl_33,
            R.raw.girl_35,
            R.raw.girl_37,
            R.raw.girl_38,
            R.raw.girl_3a,
            R.raw.girl_3b,
            R.raw.girl_29,
            R.raw.girl_2a,
            R.raw.girl_2b,
            R.raw.girl_2c,
            R.raw.girl_2e
    };
    public static final int[] girl_dhbc = new int[]{
            R.raw.girl_2f,
            R.raw.girl_31,
            R.raw.girl_32,
            R.raw.girl_34,
            R.raw.girl_36,
            R.raw.girl_37,
            R.raw.girl_39,
            R.raw.girl_3a,
            R.raw.girl_3c,
            R.raw.girl_29,
            R.raw.girl_2a,
            R.raw.girl_2b,
            R.raw.girl_2d,
            R.raw.girl_2e
    };
    /**
     * One plays at random on a wrong answer, alongside the fail sound.
     */
    public static final int[] sai_mp3 = new int[]{
            R.raw.sai_3f,
            R.raw.sai_40,
            R.raw.sai_41,
            R.raw.sai_42,
            R.raw.sai_43,
            R.raw.sai_44,
            R.raw.sai_45,
            R.raw.sai_46,
            R.raw.sai_47
    };
    /**
     * Wrong-answer pictures; boy_both_5c also appears in dung_img, so it can show in both cases.
     */
    public static final int[] sai_img = new int[]{
            R.drawable.boy_both_5c,
            R.drawable.boy_sai_5e,
            R.drawable.boy_sai_5f,
            R.drawable.boy_sai_60
    };
}
