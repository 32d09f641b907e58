package dev.lanlanex.r3p_marketing;

public final class R {
    private R() {
    }

    public static final class color {
        public static int background_auth_page = 2131034141;
        public static int background_bottom_sheet_dashboard_page = 2131034142;
        public static int background_bottom_sheet_wallet_page = 2131034143;
        public static int background_button_auth_page = 2131034144;
        public static int background_button_dashboard_page = 2131034145;
        public static int background_button_dialog = 2131034146;
        public static int background_button_profile_page = 2131034147;
        public static int background_button_wallet_page = 2131034148;
        public static int background_container_text_address_home_page = 2131034149;
        public static int background_dialog = 2131034150;
        public static int background_gray_button_dialog = 2131034153;
        public static int background_image_splash = 2131034154;
        public static int background_inner_layer_auth_page = 2131034155;
        public static int background_inner_layer_wallet_page = 2131034156;
        public static int background_main = 2131034157;
        public static int background_progress_dashboard_page = 2131034160;
        public static int background_pseudo_effect_auth_page = 2131034161;
        public static int background_pseudo_effect_wallet_page = 2131034162;
        public static int background_snack_bar = 2131034163;
        public static int background_top_circle_home_page = 2131034164;
        public static int background_top_circle_profile_page = 2131034165;
        public static int background_wallet_page = 2131034166;
        public static int black = 2131034167;
        public static int box_bottom_sheet_wallet_page = 2131034168;
        public static int ic_launcher_background = 2131034242;
        public static int progress_dashboard_page = 2131035078;
        public static int stroke_item_dashboard_page = 2131035085;
        public static int stroke_item_wallet_page = 2131035086;
        public static int stroke_text_field_auth_page = 2131035087;
        public static int stroke_text_field_user_information_page = 2131035088;
        public static int text_address_home_page = 2131035095;
        public static int text_auth_page = 2131035096;
        public static int text_bottom_sheet_wallet_page = 2131035097;
        public static int text_box_bottom_sheet_wallet_page = 2131035098;
        public static int text_button_auth_page = 2131035099;
        public static int text_button_dashboard_page = 2131035100;
        public static int text_button_dialog = 2131035101;
        public static int text_button_profile_page = 2131035102;
        public static int text_button_wallet_page = 2131035103;
        public static int text_dashboard_page = 2131035104;
        public static int text_dialog = 2131035105;
        public static int text_home_page = 2131035106;
        public static int text_item_dashboard_page = 2131035107;
        public static int text_item_wallet_page = 2131035108;
        public static int text_privacy_auth_page = 2131035109;
        public static int text_profile_page = 2131035110;
        public static int text_snack_bar = 2131035111;
        public static int text_state_approved_item_dashboard_page = 2131035112;
        public static int text_state_pending_item_dashboard_page = 2131035113;
        public static int text_state_reject_item_dashboard_page = 2131035114;
        public static int text_title_auth_page = 2131035115;
        public static int text_title_profile_page = 2131035116;
        public static int text_wallet_page = 2131035117;
        public static int tint_button_dialog = 2131035118;
        public static int white = 2131035121;

        private color() {
        }
    }

    public static final class xml {
        public static int auth_nav_graph = 2132017154;
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;
        public static int main_nav_graph = 2132017155;

        private xml() {
        }
    }

    public static final class id {
        public static int action_dashboardFragment_to_walletFragment = 2131296317;
        public static int action_homeFragment_to_authFragment = 2131296319;
        public static int action_loginFragment_to_userInformationFragment = 2131296321;
        public static int action_loginFragment_to_verifyPhoneNumberFragment = 2131296322;
        public static int action_splashFragment_to_authFragment = 2131296328;
        public static int action_splashFragment_to_homeFragment = 2131296329;
        public static int action_verifyPhoneNumberFragment_to_userInformationFragment = 2131296331;
        public static int authFragment = 2131296351;
        public static int auth_nav_graph = 2131296352;
        public static int bottomIcon = 2131296369;
        public static int bottomNavigation = 2131296370;
        public static int boxBarCode = 2131296376;
        public static int boxEdtShabaNumber = 2131296377;
        public static int btnAllAmount = 2131296378;
        public static int btnBack = 2131296379;
        public static int btnCancel = 2131296380;
        public static int btnConfirmation = 2131296381;
        public static int btnCopy = 2131296382;
        public static int btnDown = 2131296383;
        public static int btnEdit = 2131296384;
        public static int btnInfo = 2131296385;
        public static int btnLogout = 2131296386;
        public static int btnRequest = 2131296387;
        public static int btnShare = 2131296388;
        public static int btnShowPrivacyPolicy = 2131296389;
        public static int btnWallet = 2131296390;
        public static int btn_cancel = 2131296391;
        public static int btn_logout = 2131296392;
        public static int btn_resent_code = 2131296393;
        public static int codes_layout = 2131296416;
        public static int container1 = 2131296422;
        public static int container2 = 2131296423;
        public static int containerAuth = 2131296424;
        public static int containerBarCode = 2131296425;
        public static int containerBottomNavigation = 2131296426;
        public static int containerBtnRequest = 2131296427;
        public static int containerButtons = 2131296428;
        public static int containerConfitm = 2131296429;
        public static int containerDashboard = 2131296430;
        public static int containerDate = 2131296431;
        public static int containerError = 2131296432;
        public static int containerHome = 2131296433;
        public static int containerIdentificationCode = 2131296434;
        public static int containerProfile = 2131296435;
        public static int containerProgress = 2131296436;
        public static int containerSnackBar = 2131296437;
        public static int containerWallet = 2131296438;
        public static int dashboardFragment = 2131296452;
        public static int edtAddress = 2131296492;
        public static int edtAmount = 2131296493;
        public static int edtFullName = 2131296494;
        public static int edtNationalCode = 2131296495;
        public static int edtPhoneNumber = 2131296496;
        public static int edtShabaNumber = 2131296497;
        public static int et_digit_1 = 2131296506;
        public static int et_digit_2 = 2131296507;
        public static int et_digit_3 = 2131296508;
        public static int et_digit_4 = 2131296509;
        public static int et_digit_5 = 2131296510;
        public static int et_digit_6 = 2131296511;
        public static int fragmentContainerView = 2131296529;
        public static int fragmentContainerViewAuth = 2131296530;
        public static int homeFragment = 2131296549;
        public static int imgBarCode = 2131296564;
        public static int imgDone = 2131296565;
        public static int layoutError = 2131296578;
        public static int loginFragment = 2131296590;
        public static int main = 2131296593;
        public static int main_nav_graph = 2131296594;
        public static int nestedScrollView = 2131296666;
        public static int profileFragment = 2131296716;
        public static int progressEditUserInfo = 2131296717;
        public static int progressLoadPage = 2131296718;
        public static int progressLogin = 2131296719;
        public static int progressRequest = 2131296720;
        public static int progressUserInfo = 2131296721;
        public static int progressVerify = 2131296722;
        public static int progress_phase1 = 2131296725;
        public static int progress_phase2 = 2131296726;
        public static int rvReceipt = 2131296744;
        public static int rvRequests = 2131296745;
        public static int rvRestaurant = 2131296746;
        public static int shimmerViewContainer = 2131296772;
        public static int shimmer_address = 2131296773;
        public static int shimmer_barcode = 2131296774;
        public static int shimmer_dashboard = 2131296775;
        public static int shimmer_full_name = 2131296776;
        public static int shimmer_identification_code = 2131296777;
        public static int shimmer_national_code = 2131296778;
        public static int shimmer_receipt_dashboard = 2131296779;
        public static int shimmer_requests = 2131296780;
        public static int shimmer_restaurant_dashboard = 2131296781;
        public static int shimmer_shaba_number = 2131296782;
        public static int shimmer_wallet = 2131296783;
        public static int snackbar_icon = 2131296795;
        public static int snackbar_message = 2131296796;
        public static int splashFragment = 2131296803;
        public static int swipeRefresh = 2131296826;
        public static int tab_layout = 2131296828;
        public static int textCasesPrivacy = 2131296846;
        public static int textDashboard = 2131296847;
        public static int textDeposit = 2131296848;
        public static int textDescription = 2131296849;
        public static int textEnterAmount = 2131296851;
        public static int textInformationApp = 2131296852;
        public static int textTitle = 2131296856;
        public static int tvAddress = 2131296888;
        public static int tvAmount = 2131296889;
        public static int tvAmountWallet = 2131296890;
        public static int tvDate = 2131296891;
        public static int tvEmptyResult = 2131296892;
        public static int tvFullName = 2131296893;
        public static int tvIdentificationCode = 2131296894;
        public static int tvMaxPercent = 2131296895;
        public static int tvMinPercent = 2131296896;
        public static int tvNameRestaurant = 2131296897;
        public static int tvNationalCode = 2131296898;
        public static int tvNumberFee = 2131296899;
        public static int tvNumberRequest = 2131296900;
        public static int tvNumberRestaurants = 2131296901;
        public static int tvShabaNumber = 2131296902;
        public static int tvState = 2131296903;
        public static int tvTitle = 2131296904;
        public static int txtDescriptionSendCodeToNumber = 2131296905;
        public static int txtError = 2131296906;
        public static int txtScanBarCode = 2131296907;
        public static int txtWait = 2131296908;
        public static int txt_resend_code = 2131296909;
        public static int txt_show_invalid_amount = 2131296910;
        public static int txt_show_invalid_full_name = 2131296911;
        public static int txt_show_invalid_national_code = 2131296912;
        public static int txt_show_invalid_phone = 2131296913;
        public static int txt_show_invalid_shaba = 2131296914;
        public static int userInformationFragment = 2131296920;
        public static int verifyPhoneNumberFragment = 2131296921;
        public static int viewTop = 2131296924;
        public static int view_complete_phase1 = 2131296925;
        public static int view_complete_phase2 = 2131296926;
        public static int view_pager_dashboard = 2131296928;
        public static int walletFragment = 2131296937;
        public static int wheel_month = 2131296939;
        public static int wheel_year = 2131296966;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131492892;
        public static int bottom_sheet_new_request = 2131492893;
        public static int bottom_sheet_privacy_policy = 2131492894;
        public static int bottom_sheet_select_date = 2131492895;
        public static int custom_error_snackbar = 2131492897;
        public static int custom_success_snackbar = 2131492898;
        public static int dialog_education_app = 2131492914;
        public static int dialog_logout_custom = 2131492922;
        public static int fragment_auth = 2131492923;
        public static int fragment_dashboard = 2131492924;
        public static int fragment_home = 2131492925;
        public static int fragment_login = 2131492926;
        public static int fragment_profile = 2131492927;
        public static int fragment_receipt_dashboard = 2131492928;
        public static int fragment_restaurant_dashboard = 2131492929;
        public static int fragment_splash = 2131492930;
        public static int fragment_user_information = 2131492931;
        public static int fragment_verify_phone_number = 2131492932;
        public static int fragment_wallet = 2131492933;
        public static int item_bottom_icon_only = 2131492936;
        public static int item_recycler_receipt_dashboard = 2131492937;
        public static int item_recycler_request_wallet = 2131492938;
        public static int item_recycler_restaurant_dashboard = 2131492939;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623937;
        public static int ic_launcher_foreground = 2131623938;
        public static int ic_launcher_round = 2131623939;

        private mipmap() {
        }
    }

    public static final class drawable {
        public static int bg_custom_success_snackbar = 2131165306;
        public static int bg_rounded_top = 2131165307;
        public static int bg_tab_item = 2131165308;
        public static int bottom_nav_bg = 2131165309;
        public static int bottom_nav_color_selector = 2131165310;
        public static int dialog_permission_background = 2131165343;
        public static int fa_logo = 2131165344;
        public static int ic_back = 2131165348;
        public static int ic_cancel = 2131165355;
        public static int ic_close = 2131165358;
        public static int ic_contact = 2131165359;
        public static int ic_copy = 2131165360;
        public static int ic_down = 2131165361;
        public static int ic_down_field = 2131165362;
        public static int ic_home_bottom_nav = 2131165365;
        public static int ic_home_field_bottom_nav = 2131165366;
        public static int ic_home_selector = 2131165367;
        public static int ic_info = 2131165368;
        public static int ic_launcher_background = 2131165370;
        public static int ic_launcher_foreground = 2131165371;
        public static int ic_logout = 2131165372;
        public static int ic_pencil = 2131165381;
        public static int ic_privacy = 2131165382;
        public static int ic_profile_bottom_nav = 2131165383;
        public static int ic_profile_field_bottom_nav = 2131165384;
        public static int ic_profile_selector = 2131165385;
        public static int ic_selected = 2131165387;
        public static int ic_settings = 2131165388;
        public static int ic_share = 2131165389;
        public static int ic_wallet = 2131165390;
        public static int ic_wallet_bottom_nav = 2131165391;
        public static int ic_wallet_field_bottom_nav = 2131165392;
        public static int ic_wallet_selector = 2131165393;
        public static int img_barcode = 2131165394;
        public static int progress_bar_style = 2131165468;
        public static int shape_bottom_sheet_24dp = 2131165469;
        public static int shape_circle = 2131165470;
        public static int shape_radius_10dp = 2131165471;
        public static int shape_radius_16dp = 2131165472;
        public static int shape_ripple_10dp = 2131165473;
        public static int shape_ripple_16dp = 2131165474;
        public static int shape_stroke_15dp = 2131165475;
        public static int shape_stroke_gray_15dp = 2131165476;
        public static int shape_top_corners_30dp = 2131165477;

        private drawable() {
        }
    }

    public static final class navigation {
        public static int auth_nav_graph = 2131689472;
        public static int main_nav_graph = 2131689473;

        private navigation() {
        }
    }

    public static final class anim {
        public static int slide_in_left = 2130903090;
        public static int slide_in_right = 2130903091;
        public static int slide_out_left = 2130903092;
        public static int slide_out_right = 2130903093;

        private anim() {
        }
    }

    public static final class string {
        public static int app_name = 2131820572;
        public static int base_url = 2131820748;
        public static int textCasesPrivacy = 2131820747;

        private string() {
        }
    }

    public static final class font {
        public static int iran_sans_bold = 2131230720;
        public static int iran_sans_number = 2131230721;
        public static int iran_sans_regular = 2131230722;

        private font() {
        }
    }

    public static final class style {
        public static int Base_Theme_R3pmarketing = 2131886199;
        public static int CustomAlertDialogPermissionTheme = 2131886374;
        public static int CustomTabText = 2131886375;
        public static int CustomTabTextTablet = 2131886376;
        public static int NoActiveIndicator = 2131886408;
        public static int RemoveDialogBackground = 2131886423;
        public static int RoundedCorners10dp = 2131886424;
        public static int RoundedCorners16dp = 2131886425;
        public static int RoundedTopCard_33dp = 2131886426;
        public static int RoundedTopCard_40dp = 2131886427;
        public static int Theme_R3pmarketing = 2131886791;
        public static int WheelDefault = 2131886912;
        public static int WheelStyleMonth = 2131886913;
        public static int WheelStyleMonthTablet = 2131886914;
        public static int WheelStylePersianDate = 2131886915;
        public static int WheelStyleYear = 2131886916;
        public static int WheelStyleYearTablet = 2131886917;

        private style() {
        }
    }
}
