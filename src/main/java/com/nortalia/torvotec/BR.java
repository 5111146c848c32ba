/*
 * Integer ids for the names that layouts bind, one for each variable or bindable property;
 * ViewDataBinding.setVariable and notifyPropertyChanged take them. The values run densely from 0
 * in alphabetical order of the names, so code should refer to the constants by name and never
 * store the numbers.
 */
package com.nortalia.torvotec;

public class BR {
  /**
   * Id 0 stands for every property at once: notifyPropertyChanged with it, like notifyChange,
   * makes a binding re-evaluate all of its expressions.
   */
  public static final int _all = 0;

  public static final int activityModel = 1;

  public static final int activityType = 2;

  public static final int avgPace = 3;

  /**
   * callback, callbackOnClick and clickCallBack are three separate variables. setVariable with an
   * id that a layout does not declare returns false and sets nothing, so each layout must get the
   * id that it declares.
   */
  public static final int callback = 4;

  public static final int callbackOnCheckChanged = 5;

  public static final int callbackOnClick = 6;

  public static final int campaign = 7;

  public static final int campaignData = 8;

  public static final int carbs = 9;

  public static final int clickCallBack = 10;

  public static final int colorString = 11;

  public static final int companyColor = 12;

  /**
   * compositionObj and compostionObj are different ids, and a layout uses only the one its own
   * variable is named after.
   */
  public static final int compositionObj = 13;

  public static final int compostionObj = 14;

  public static final int config = 15;

  public static final int createObj = 16;

  public static final int currentCampaign = 17;

  public static final int date = 18;

  public static final int dateModel = 19;

  public static final int distance = 20;

  public static final int endTime = 21;

  public static final int errorView = 22;

  public static final int fats = 23;

  public static final int greenScore = 24;

  public static final int greenScoreInteger = 25;

  public static final int hasTeamJoined = 26;

  public static final int heartrate = 27;

  public static final int infoObj = 28;

  public static final int invite = 29;

  public static final int inviteObj = 30;

  public static final int inviteUpdating = 31;

  public static final int invitedMemberString = 32;

  public static final int isEmpty = 33;

  public static final int isHybrid = 34;

  public static final int isKm = 35;

  public static final int isProgress = 36;

  public static final int isReport = 37;

  public static final int isRunning = 38;

  public static final int isValidWorkout = 39;

  public static final int joinObj = 40;

  public static final int leaderObj = 41;

  public static final int loading = 42;

  public static final int mFoodObj = 43;

  public static final int mHealthScore = 44;

  public static final int maxNumber = 45;

  public static final int myProfileHeaderObj = 46;

  /**
   * The variable of the log rows, which LogActivityDetailsActivity sets as rowDate.obj,
   * rowStartTime.obj and rowDuration.obj.
   */
  public static final int obj = 47;

  public static final int pace = 48;

  public static final int paceUnit = 49;

  public static final int post1 = 50;

  public static final int post2 = 51;

  public static final int post3 = 52;

  public static final int presenter = 53;

  public static final int profileUrl = 54;

  public static final int progress = 55;

  public static final int protein = 56;

  public static final int rank = 57;

  public static final int rankString = 58;

  public static final int showBack = 59;

  public static final int showButtonOTP = 60;

  public static final int showButtonPassword = 61;

  public static final int showButtonSSO = 62;

  public static final int showDetails = 63;

  public static final int showOR = 64;

  public static final int showOtherReasonEdit = 65;

  public static final int showRewards = 66;

  public static final int showSave = 67;

  public static final int startTime = 68;

  public static final int state = 69;

  public static final int taskCompletionString = 70;

  public static final int teamMember = 71;

  public static final int teamName = 72;

  public static final int time = 73;

  public static final int toolbarColor = 74;

  public static final int totalCalorie = 75;

  public static final int totalProgress = 76;

  public static final int url = 77;

  public static final int userDepartment = 78;

  public static final int userName = 79;

  public static final int userProfileImage = 80;

  public static final int userRank = 81;

  public static final int userScore = 82;

  public static final int viewDate = 83;

  /**
   * A layout that declares viewModel is passed its model under this id by setVariable.
   */
  public static final int viewModel = 84;

  public static final int water = 85;

  public static final int waterReminder = 86;
}
