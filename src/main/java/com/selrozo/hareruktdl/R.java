package com.selrozo.hareruktdl;

public final class R {
  private R() {}

  public static final class drawable {
    public static int cache_rotationcontrol_recyclerview_pmk_9874 = 2131231079;

    public static int restrictionmanager_activitytracker_wyw_3973 = 2131231491;
    private drawable() {}
  }

  public static final class mipmap {
    public static int block_watchlater_form_yfv_084017 = 2131623936;
    public static int playlists_themecreator_syc_21946 = 2131623939;
    public static int safeexit_exittoscreen_projecttasks_rrz_12712 = 2131623940;
    private mipmap() {}
  }
}
