package com.garvarel.adx.tobid;

/**
 * Build-generated view IDs for the ad layouts; values can change between builds, so code must use
 * the field names.
 */
public final class R$id {
  public static final int ad_info_container = 2131361916;
  
  public static final int btn_cta = 2131362067;
  
  public static final int btn_pause = 2131362068;
  
  public static final int btn_play = 2131362069;
  
  public static final int btn_stop = 2131362070;
  
  public static final int channel_ad_choice = 2131362095;
  
  public static final int channel_ad_logo = 2131362096;
  
  public static final int custom_container = 2131362144;
  
  /**
   * img_1 to img_3 are separate IDs; don't compute one from another by adding offsets.
   */
  public static final int img_1 = 2131362420;
  
  public static final int img_2 = 2131362421;
  
  public static final int img_3 = 2131362422;
  
  public static final int img_logo = 2131362423;
  
  public static final int img_poster = 2131362424;
  
  public static final int iv_dislike = 2131362561;
  
  public static final int media_layout = 2131363293;
  
  public static final int native_3img_ad_container = 2131363331;
  
  public static final int text_desc = 2131363674;
  
  public static final int text_title = 2131363678;
  
  public static final int video_btn_container = 2131363969;
}
