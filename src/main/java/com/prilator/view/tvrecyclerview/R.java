package com.prilator.view.tvrecyclerview;

public final class R {
    private R() {
    }

    public static final class attr {
        //属性
        public static final int fastScrollEnabled = 2130903309;
        public static final int fastScrollHorizontalThumbDrawable = 2130903310;
        public static final int fastScrollHorizontalTrackDrawable = 2130903311;
        public static final int fastScrollVerticalThumbDrawable = 2130903312;
        public static final int fastScrollVerticalTrackDrawable = 2130903313;
        public static final int layoutManager = 2130903451;
        public static final int reverseLayout = 2130903629;
        public static final int spanCount = 2130903681;
        public static final int stackFromEnd = 2130903694;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int fastscroll_default_thickness = 2131099785;
        public static final int fastscroll_margin = 2131099786;
        public static final int fastscroll_minimum_range = 2131099787;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099796;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131099797;
        public static final int item_touch_helper_swipe_escape_velocity = 2131099798;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int rv_item_bg = 2131165666;
        public static final int rv_item_border = 2131165667;

        private drawable() {
        }
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131362152;

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820595;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] RecyclerView = new int[]{16842948, 16842993, 2130903309, 2130903310, 2130903311, 2130903312, 2130903313, 2130903451, 2130903629, 2130903681, 2130903694};
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        public static final int RecyclerView_layoutManager = 7;
        public static final int RecyclerView_reverseLayout = 8;
        public static final int RecyclerView_spanCount = 9;
        public static final int RecyclerView_stackFromEnd = 10;

        private styleable() {
        }
    }
}
