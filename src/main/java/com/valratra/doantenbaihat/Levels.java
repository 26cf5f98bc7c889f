package com.valratra.doantenbaihat;

/**
 * Shared tables of raw resource ids. Arrays named _mp3 and danhgia are passed to
 * MediaPlayer.create, and _img arrays are passed to setImageResource.
 */
public final class Levels {
    /**
     * Each id must exist in this build's resources, or playback and image loading fail.
     */
    public static final int[] colen_mp3 = new int[]{
            2131689473,
            2131689484,
            2131689485,
            2131689486,
            2131689487,
            2131689488,
            2131689489,
            2131689490,
            2131689492,
            2131689474,
            2131689475,
            2131689477,
            2131689479,
            2131689481,
            2131689483
    };
    public static final int[] colen_dhbc=new int[]{
            2131689473,
            2131689484,
            2131689485,
            2131689486,
            2131689487,
            2131689488,
            2131689489,
            2131689491,
            2131689492,
            2131689474,
            2131689475,
            2131689477,
            2131689479,
            2131689481
    };
    public static final int[] dung_mp3 = new int[]{
            2131689502,
            2131689503,
            2131689504,
            2131689505,
            2131689506,
            2131689507,
            2131689508,
            2131689509,
            2131689510
    };
    /**
     * Its length relative to colen_mp3 decides how randomBoy interleaves the two queues.
     */
    public static final int[] danhgia = new int[]{
            2131689494,
            2131689495,
            2131689496,
            2131689497,
            2131689498,
            2131689499,
            2131689500,
            2131689501
    };
    /**
     * Every array read through random.nextInt(length) must stay non-empty, because nextInt(0)
     * throws.
     */
    public static final int[] dung_img = new int[]{
            2131165274,
            2131165275,
            2131165276,
            2131165277
    };
    public static final int[] girl_img = new int[]{
            2131165313,
            2131165314,
            2131165315,
            2131165316
    };
    public static final int[] girl_mp3 = new int[]{
            2131689512,
            2131689520,
            2131689522,
            2131689523,
            2131689525,
            2131689527,
            2131689528,
            2131689530,
            2131689531,
            2131689513,
            2131689514,
            2131689515,
            2131689516,
            2131689518
    };
    public static final int[] girl_dhbc = new int[]{
            2131689519,
            2131689521,
            2131689522,
            2131689524,
            2131689526,
            2131689527,
            2131689529,
            2131689530,
            2131689532,
            2131689513,
            2131689514,
            2131689515,
            2131689517,
            2131689518
    };
    public static final int[] sai_mp3 = new int[]{
            2131689535,
            2131689536,
            2131689537,
            2131689538,
            2131689539,
            2131689540,
            2131689541,
            2131689542,
            2131689543
    };
    public static final int[] sai_img = new int[]{
            2131165276,
            2131165278,
            2131165279,
            2131165280
    };
}
