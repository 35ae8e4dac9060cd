package com.cydadex.ad;

public final class R {
    private R() {}
    public static final class anim {
        public static int download_confirm_dialog_slide_right_in = 2130772008;
        public static int download_confirm_dialog_slide_up = 2130772009;

        private anim() {
        }
    }

    public static final class drawable {
        public static int download_confirm_background_confirm = 2131230904;
        public static int download_confirm_background_landscape = 2131230905;
        public static int download_confirm_background_portrait = 2131230906;
        public static int ic_download_confirm_close = 2131230957;

        private drawable() {
        }
    }

    public static final class id {
        public static int change_orientation_button = 2131296434;
        public static int download_confirm_close = 2131296494;
        public static int download_confirm_confirm = 2131296495;
        public static int download_confirm_content = 2131296496;
        public static int download_confirm_holder = 2131296497;
        public static int download_confirm_progress_bar = 2131296498;
        public static int download_confirm_reload_button = 2131296499;
        public static int download_confirm_root = 2131296500;
        public static int id_spinner = 2131296585;
        public static int load_ad_button = 2131296657;
        public static int position_id = 2131296816;
        public static int show_ad_button = 2131296915;
        public static int show_ad_button_activity = 2131296916;
        public static int volume_on_checkbox = 2131297092;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_reward_video = 2131492899;
        public static int download_confirm_dialog = 2131492937;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131951656;

        private string() {
        }
    }

    public static final class style {
        public static int DownloadConfirmDialogAnimationRight = 2132017451;
        public static int DownloadConfirmDialogAnimationUp = 2132017452;
        public static int DownloadConfirmDialogFullScreen = 2132017453;

        private style() {
        }
    }

    public static final class xml {
        public static int ad_file_paths = 2132148224;

        private xml() {
        }
    }
}
