package com.hd.rarzip;

public final class R {
    private R() {
    }

    public static final class plurals {
        public static int file_job_archive_scan_notification_title_format = 2131820548;

        private plurals() {
        }
    }

    public static final class string {
        public static int file_create_archive_title = 2131951705;
        public static int file_create_archive_type_7z = 2131951706;
        public static int file_create_archive_type_tar_xz = 2131951707;
        public static int file_create_archive_type_zip = 2131951708;

        private string() {
        }
    }
}
