/*
 * Holds the server endpoint addresses as string constants, each formed by appending a path segment
 * to Config.API_URL once when the class is initialised. Callers such as AddCoinsFragment and
 * WalletFragment pass one to Uri.parse, then add query parameters like access_key through
 * Uri.Builder before queueing a Volley request.
 */
package app.api;

import com.welvofen.watchandearn.common.Config;

public class ApiUrls {

    /**
     * Most constants end in "/?", so the server path and the start of the query are fixed here and
     * only parameters are added at the call site. Each path segment is sent exactly as written,
     * and nothing here checks it against the server's routes.
     */
    public static final String registerUrl = Config.API_URL + "user_register/?";
    public static final String loginUrl = Config.API_URL + "user_login/?";
    public static final String userTestUrl = Config.API_URL + "user_test/?";
    /**
     * Requested by WalletFragment with access_key and username appended as two encoded query
     * parameters after "user_profile/?".
     */
    public static final String userProfileUrl = Config.API_URL + "user_profile/?";
    public static final String verifyReferUrl = Config.API_URL + "verify_refer/?";
    public static final String verifyRegisterUrl = Config.API_URL + "verify_register/?";
    public static final String updateUserProfileUrl = Config.API_URL + "update_user_profile/?";
    public static final String updateUserPhotoUrl = Config.API_URL + "update_user_photo/?";
    public static final String forgotPasswordUrl = Config.API_URL + "forgot_password/?";
    public static final String resetPasswordUrl = Config.API_URL + "reset_password/?";
    public static final String getNotificationUrl = Config.API_URL + "get_notification/?";
    public static final String getSliderUrl = Config.API_URL + "get_slider/?";
    public static final String loadWelcomeDialogUrl = Config.API_URL + "load_welcome_dialog/?";
    public static final String addWelcomeViewUrl = Config.API_URL + "add_welcome_view/?";
    public static final String getLimitUrl = Config.API_URL + "get_limit/?";
    public static final String getSettingUrl = Config.API_URL + "get_setting/?";
    /**
     * Fetched by AddCoinsFragment.loadCoinPackages with only access_key added, and its reply is
     * read there as a JSON array of package objects.
     */
    public static final String getAddCoinsUrl = Config.API_URL + "get_add_coins/?";
    public static final String getRedeemCoinsUrl = Config.API_URL + "get_redeem_coins/?";
    public static final String addCheckinUrl = Config.API_URL + "add_checkin/?";
    public static final String addSpinWheelUrl = Config.API_URL + "add_spin_wheel/?";
    public static final String addScratchCardUrl = Config.API_URL + "add_scratch_card/?";
    public static final String addSlotMachineUrl = Config.API_URL + "add_slot_machine/?";
    public static final String addDiceRollUrl = Config.API_URL + "add_dice_roll/?";
    public static final String addTransactionUrl = Config.API_URL + "add_transaction/?";
    public static final String addMoneyUrl = Config.API_URL + "add_money/?";
    public static final String redeemRequestUrl = Config.API_URL + "redeem_request/?";
    public static final String getMyReferralsSummaryUrl = Config.API_URL + "get_my_referrals_summary/?";
    /**
     * The segment mixes underscores with camel case and is sent exactly as written.
     */
    public static final String getMyReferralsListUrl = Config.API_URL + "get_my_referralsList/?";
    public static final String getMyTransactionsUrl = Config.API_URL + "get_my_transactions/?";
    /**
     * This one has no trailing "/?", so a query added through Uri.Builder goes directly after
     * "get_top_users".
     */
    public static final String getTopUsersUrl = Config.API_URL + "get_top_users";
    public static final String getTopLeadersUrl = Config.API_URL + "get_top_leaders/?";
    public static final String updateAppUrl = Config.API_URL + "update_app/?";
    public static final String getAboutUsUrl = Config.API_URL + "get_about_us/?";
    public static final String getContactUsUrl = Config.API_URL + "get_contact_us/?";
    public static final String getHowItWorksUrl = Config.API_URL + "get_how_it_works/?";
    public static final String getInstructionUrl = Config.API_URL + "get_instruction/?";
    public static final String getPrivacyPolicyUrl = Config.API_URL + "get_privacy_policy/?";
    public static final String getTermsConditionsUrl = Config.API_URL + "get_terms_conditions/?";
}
