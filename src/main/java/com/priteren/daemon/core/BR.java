/*
 * Holds a fixed table of public int constants that gives each of 180 names a distinct id from 0 to
 * 179. The names appear in ASCII order, and each id equals its zero-based position in that order,
 * so the values are dense with no gaps or repeats. The class keeps no state and has no methods, so
 * other code only reads the constants. Because they are static final compile-time constants, Java
 * copies their values into every class that uses them, so renumbering means recompiling every
 * reader.
 */
package com.priteren.daemon.core;

/**
 * Declares only these constants and no constructor, so it supplies int values by name and nothing
 * in it changes at run time.
 */
public class BR {
  /**
   * _all takes id 0 because the underscore sorts before lowercase letters in ASCII (95 against
   * 97), which puts it ahead of action at 1.
   */
  public static final int _all = 0;

  public static final int action = 1;

  /**
   * Each id is one more than the id above it. Inserting a name, for example between action and
   * actionList, would move actionList from 2 to 3 and shift every later id by one.
   */
  public static final int actionList = 2;

  public static final int active = 3;

  public static final int activeAppUseAvailable = 4;

  /**
   * activeAppUseAvailable (4) sorts before activeAppUseTimeNum (5) because the comparison runs
   * character by character, and A precedes T at the first place where the two names differ.
   */
  public static final int activeAppUseTimeNum = 5;

  public static final int activeExchangeNum = 6;

  public static final int activeReward = 7;

  public static final int activeShareAvailable = 8;

  public static final int activeShareNum = 9;

  public static final int activeSignInAvailable = 10;

  public static final int activeSignInNum = 11;

  public static final int activeVideoAvailable = 12;

  public static final int activeVideoNum = 13;

  public static final int activityUrl = 14;

  public static final int add_score = 15;

  public static final int apk_url = 16;

  public static final int appUseTime = 17;

  public static final int appUseTimeLimit = 18;

  public static final int auto = 19;

  public static final int available = 20;

  public static final int award = 21;

  public static final int award_num = 22;

  public static final int award_score = 23;

  public static final int bonusBean = 24;

  public static final int bonusSkinBean = 25;

  public static final int bool = 26;

  public static final int button = 27;

  public static final int button_action = 28;

  public static final int button_icon = 29;

  public static final int cacheBean = 30;

  public static final int cacheValue = 31;

  public static final int cdKeyList = 32;

  public static final int cdKeys = 33;

  public static final int cdkPageBean = 34;

  public static final int cdkeyurl = 35;

  public static final int channel = 36;

  public static final int clickProxy = 37;

  public static final int clockInPlayVideoLimit = 38;

  public static final int content = 39;

  public static final int countdown = 40;

  public static final int countdownTime = 41;

  public static final int cover = 42;

  public static final int ctime = 43;

  public static final int currentDiamond = 44;

  public static final int currentSessionInfo = 45;

  public static final int current_score = 46;

  public static final int customerServiceQQ = 47;

  public static final int daily = 48;

  public static final int data = 49;

  public static final int dataBean = 50;

  /**
   * dataBean (50) and databean (51) differ only in letter case, yet each has its own id. Uppercase
   * B (66) sorts before lowercase b (98), which fixes their order.
   */
  public static final int databean = 51;

  public static final int day = 52;

  public static final int days = 53;

  public static final int deleteTime = 54;

  public static final int desc = 55;

  public static final int diamond = 56;

  public static final int done_num = 57;

  public static final int downProgress = 58;

  public static final int duration = 59;

  public static final int endTime = 60;

  public static final int event_name = 61;

  public static final int favorite = 62;

  public static final int force_upgrade = 63;

  public static final int game = 64;

  public static final int grade = 65;

  public static final int group_name = 66;

  public static final int guessBean = 67;

  public static final int guessWord = 68;

  public static final int hasAppUserTimeAction = 69;

  public static final int headImg = 70;

  public static final int icon = 71;

  public static final int id = 72;

  public static final int imgUrl = 73;

  public static final int index = 74;

  public static final int info = 75;

  public static final int infoBean = 76;

  public static final int integralTaskBean = 77;

  public static final int interval = 78;

  public static final int inviteCode = 79;

  public static final int inviteNum = 80;

  public static final int invitePercentage = 81;

  public static final int invitePlayVideoNum = 82;

  public static final int inviteRewardMax = 83;

  public static final int inviteRewardMin = 84;

  public static final int isFirstExchange = 85;

  public static final int isPanicBuy = 86;

  public static final int isSeeVideo = 87;

  public static final int isSelect = 88;

  public static final int isShare = 89;

  public static final int isVisiable = 90;

  /**
   * isVisiable at 90 comes before is_doubled at 91 because V (86) sorts before the underscore
   * (95).
   */
  public static final int is_doubled = 91;

  public static final int is_sign = 92;

  public static final int key = 93;

  public static final int listener = 94;

  public static final int location = 95;

  public static final int logo = 96;

  public static final int luckOowViewModel = 97;

  public static final int luckViewModel = 98;

  public static final int max_ver = 99;

  public static final int minDiamond = 100;

  public static final int min_ver = 101;

  public static final int mobile = 102;

  public static final int money = 103;

  public static final int multiple = 104;

  public static final int name = 105;

  public static final int newUser = 106;

  public static final int openId = 107;

  public static final int packageName = 108;

  /**
   * package_name keeps its own id, 109, one above packageName at 108. The two spellings are never
   * merged, so a lookup must use the exact name.
   */
  public static final int package_name = 109;

  public static final int panicBuyBean = 110;

  public static final int playVideoReward = 111;

  public static final int position = 112;

  public static final int progress = 113;

  public static final int query = 114;

  public static final int reason = 115;

  public static final int recordBean = 116;

  public static final int remind = 117;

  public static final int reward = 118;

  public static final int rewardNum = 119;

  public static final int schedulePercentage = 120;

  public static final int score = 121;

  public static final int scoreExActiveLimit = 122;

  public static final int session = 123;

  public static final int sessionId = 124;

  public static final int sessionList = 125;

  public static final int signBean = 126;

  public static final int signBodyBean = 127;

  public static final int sign_body = 128;

  public static final int sign_title = 129;

  public static final int signbag = 130;

  public static final int skin = 131;

  public static final int skinActive = 132;

  public static final int skinAttributes = 133;

  public static final int skinExchangeVolume = 134;

  public static final int skinId = 135;

  public static final int skinImg = 136;

  public static final int skinList = 137;

  public static final int skinListBean = 138;

  public static final int skinReward = 139;

  public static final int skinSmallImg = 140;

  public static final int source = 141;

  public static final int startTime = 142;

  public static final int status = 143;

  public static final int surplus = 144;

  public static final int switchs = 145;

  public static final int tag = 146;

  /**
   * tag (146) comes before tagIndex (147) because a name that is a prefix of another always sorts
   * first.
   */
  public static final int tagIndex = 147;

  public static final int tasks = 148;

  public static final int tasksBean = 149;

  public static final int tasksListBean = 150;

  public static final int time = 151;

  public static final int title = 152;

  public static final int today_score = 153;

  public static final int totalDiamond = 154;

  public static final int total_num = 155;

  public static final int total_score = 156;

  public static final int ts = 157;

  public static final int type = 158;

  public static final int uid = 159;

  public static final int updataBean = 160;

  public static final int upgrade_info = 161;

  public static final int url = 162;

  public static final int user = 163;

  public static final int userActive = 164;

  public static final int userDiamondInfo = 165;

  public static final int userInfoBean = 166;

  public static final int userName = 167;

  public static final int userQuotaBean = 168;

  public static final int userScore = 169;

  public static final int utime = 170;

  public static final int version_code = 171;

  public static final int videoTask = 172;

  public static final int viewModel = 173;

  public static final int vm = 174;

  public static final int wantage = 175;

  public static final int weight = 176;

  /**
   * weights (177) and weight (176) are separate entries with adjacent ids, so dropping the
   * trailing s picks a different value.
   */
  public static final int weights = 177;

  public static final int welfarBean = 178;

  /**
   * welfareBean closes the table at 179, the highest id, so valid ids run from 0 to 179 inclusive,
   * and an array indexed by them needs 180 slots. welfarBean sits at 178 because B (66) sorts
   * before e (101).
   */
  public static final int welfareBean = 179;
}
