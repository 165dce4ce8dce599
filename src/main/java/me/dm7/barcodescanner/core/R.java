package me.dm7.barcodescanner.core;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int viewfinder_border = 2131100222;
        public static final int viewfinder_laser = 2131100223;
        public static final int viewfinder_mask = 2131100224;

        private color() {
        }
    }

    public static final class id {
        public static final int camera_preview = 2131362077;
        public static final int view_finder_view = 2131363732;

        private id() {
        }
    }

    public static final class integer {
        public static final int viewfinder_border_length = 2131427360;
        public static final int viewfinder_border_width = 2131427361;

        private integer() {
        }
    }

    public static final class layout {
        public static final int merge_camera_preview_view_finder = 2131558722;

        private layout() {
        }
    }
}
