package com.eldaren.privacyagreement;

public final class R {
    private R() {
    } // we are not instantiable

    public static final class color {
        private color() {
        } // we are not instantiable

        public static int color_333333 = 0x7f060038;
        public static int color_4097F0 = 0x7f060039;
        public static int line = 0x7f06008c;
        public static int text_A5A5A5 = 0x7f06043f;
    }

    public static final class id {
        private id() {
        } // we are not instantiable

        public static int layoutItem = 0x7f09016f;
        public static int mToolBar = 0x7f090199;
        public static int mWebView = 0x7f09019b;
        public static int textAgree = 0x7f0902e4;
        public static int textContent = 0x7f0902e8;
        public static int textNotAgree = 0x7f0902f5;
    }

    public static final class layout {
        private layout() {
        } // we are not instantiable

        public static int arreement_content = 0x7f0c0029;
        public static int dialog_privacy = 0x7f0c0048;
    }

    public static final class string {
        private string() {
        } // we are not instantiable

        public static int agreement_introducation = 0x7f130025;
        public static int privacy_agreement = 0x7f130237;
        public static int service_agreement = 0x7f130249;
    }

    public static final class style {
        private style() {
        } // we are not instantiable

        public static int PrivaceDialogStyle = 0x7f140194;
        public static int PrivaceWhiteTheme = 0x7f140195;
    }
}
