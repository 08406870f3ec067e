package com.priteren.daemon.core;

public final class BuildConfig {
  @Deprecated
  public static final String APPLICATION_ID = "com.priteren.daemon.core";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.priteren.daemon.core";

  public static final String APP_IDENTIFICATION = "ttlp";

  public static final String BASE_CONFIG_URL = "https://monetization.acme.example/rule/v1/calculate/";

  public static final String BASE_RULE_URL = "-prod";

  public static final String FLAVOR = "";

  public static final String HTTP_AWARD = "https://award.acme.example/";

  public static final String HTTP_H5 = "https://recharge-web.acme.example/ttlp/index.html#/";

  public static final String HTTP_GUESS_WORD_URL = "https://quiz-game-be.acme.example/";

  public static final boolean HTTP_DEBUG = false;

  public static final String HTTP_GAME_URL = "https://recharge.acme.example/ttlp/index.html";

  public static final String HTTP_LUCK_GOLD = "https://luck-score.acme.example/luck/";

  public static final String HTTP_SKIN_DOMAIN = "https://commercial-products-b.acme.example/v10mogul/";

  public static final String LOGIN_URL = "https://monetization.acme.example/";

  public static final String TASK_URL = "https://xtasks.acme.example/xtasks/";

  public static final int VERSION_CODE = 10003;

  public static final String VERSION_NAME = "1.0.0.3";

  public static final String AD_CONFIG = APP_IDENTIFICATION + "-adConfig" + BASE_RULE_URL;

  public static final String AD_SWITCH = APP_IDENTIFICATION + "-adSwitch" + BASE_RULE_URL;

  public static final String PM_CONFIG = APP_IDENTIFICATION + "-permissionConfig" + BASE_RULE_URL;

  public static final String H5_ZIP = BASE_CONFIG_URL + APP_IDENTIFICATION + "-webviewResource" + BASE_RULE_URL;
}
