package com.welvirix.whenwillyoudie;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_baseline_power_settings_new_24 = 2131230881;
        public static int resultbg = 2131230974;
        public static int splash = 2131230975;
        public static int start_button_design = 2131230976;
        public static int stone = 2131230977;
        public static int toolbar_shape = 2131230979;

        private drawable() {
        }
    }

    public static final class style {
        public static int SplashScreen = 2131820947;
        public static int Theme_WhenWillYouDie = 2131821174;
        public static int ToolbarColoredBackArrow = 2131821289;
        public static int button_start = 2131821674;
        public static int inputs = 2131821675;

        private style() {
        }
    }

    public static final class array {
        public static int alcohol = 2130903040;
        public static int exercise = 2130903041;
        public static int fat = 2130903042;
        public static int sex = 2130903043;
        public static int smoke = 2130903044;
        public static int sugar = 2130903045;

        private array() {
        }
    }

    public static final class color {
        public static int black = 2131099681;
        public static int blue = 2131099682;
        public static int grey = 2131099768;
        public static int hintcolor = 2131099771;
        public static int ic_launcher_background = 2131099772;
        public static int purple_200 = 2131100437;
        public static int purple_500 = 2131100438;
        public static int purple_700 = 2131100439;
        public static int resultcolor = 2131100440;
        public static int teal_200 = 2131100453;
        public static int teal_700 = 2131100454;
        public static int white = 2131100457;

        private color() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131492892;
        public static int activity_result = 2131492893;
        public static int activity_splash_screen = 2131492894;
        public static int spinner_item = 2131492979;

        private layout() {
        }
    }

    public static final class id {
        public static int adView = 2131296326;
        public static int btnCalculate = 2131296365;
        public static int btnLayout = 2131296366;
        public static int dateLayout = 2131296408;
        public static int editTextDOB = 2131296443;
        public static int editTextName = 2131296444;
        public static int fatLayout = 2131296458;
        public static int nameLayout = 2131296580;
        public static int result = 2131296646;
        public static int sexLayout = 2131296679;
        public static int smokingLayout = 2131296690;
        public static int spinnerAlcoholic = 2131296698;
        public static int spinnerExercise = 2131296699;
        public static int spinnerFat = 2131296700;
        public static int spinnerSex = 2131296701;
        public static int spinnerSmoking = 2131296702;
        public static int spinnerSugar = 2131296703;
        public static int sugarLayout = 2131296724;
        public static int toolbar = 2131296761;
        public static int txtClose = 2131296776;

        private id() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class string {
        public static int OPEN_ADS_ID = 2131755008;
        public static int added_sugar = 2131755036;
        public static int addict_alcohol = 2131755037;
        public static int addict_smoke = 2131755038;
        public static int ads_app_id = 2131755039;
        public static int ads_banner_id = 2131755040;
        public static int alcoholic = 2131755041;
        public static int app_name = 2131755043;
        public static int btn_calculate = 2131755051;
        public static int choose_dob = 2131755062;
        public static int daily_exercise = 2131755083;
        public static int do_alcohol = 2131755084;
        public static int do_smoke = 2131755085;
        public static int dob = 2131755086;
        public static int enter_name = 2131755087;
        public static int exercise = 2131755090;
        public static int exercise_amount = 2131755091;
        public static int fat = 2131755098;
        public static int fat_level = 2131755099;
        public static int female = 2131755100;
        public static int firstname = 2131755101;
        public static int high_fat = 2131755103;
        public static int high_sugar = 2131755104;
        public static int low_fat = 2131755107;
        public static int low_sugar = 2131755108;
        public static int male = 2131755125;
        public static int medium_fat = 2131755148;
        public static int medium_sugar = 2131755149;
        public static int never_alcohol = 2131755215;
        public static int never_exercise = 2131755216;
        public static int never_smoke = 2131755217;
        public static int often_alcohol = 2131755229;
        public static int often_exercise = 2131755230;
        public static int often_smoke = 2131755231;
        public static int select_gender = 2131755248;
        public static int sex = 2131755249;
        public static int smoking = 2131755252;
        public static int sugar = 2131755254;

        private string() {
        }
    }
}
