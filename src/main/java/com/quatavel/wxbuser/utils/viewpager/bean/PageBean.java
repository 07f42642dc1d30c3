/*
 * Banner settings held as final public fields, copied once from a fluent Builder. The constructor
 * is private, so Builder.builder() is the only way to get an instance.
 */
package com.quatavel.wxbuser.utils.viewpager.bean;

import com.quatavel.wxbuser.utils.viewpager.indicator.TextIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * What a {@code BannerViewPager} shows and how: its items, its indicator, whether it turns by
 * itself and how often, and whether it goes on from the last page to the first.
 */
public class PageBean {
    /**
     * Typed List<?>, so readers get Object items. It is the very list passed to data(), not a
     * copy, so later changes made through that list show here.
     */
    public final List<?> datas;
    public final TextIndicator indicator;
    public final boolean isAutoLoop;
    public final boolean isCycle;
    public final int loopTime;

    private PageBean(Builder<?> builder) {
        datas = builder.datas;
        indicator = builder.indicator;
        isAutoLoop = builder.isAutoLoop;
        isCycle = builder.isCycle;
        loopTime = builder.loopTime;
    }

    public static class Builder<T> {
        private List<T> datas = new ArrayList<>();
        private TextIndicator indicator;
        private boolean isAutoLoop;
        private boolean isCycle;
        /**
         * The default of 3000 is in milliseconds, since BannerViewPager hands it to postDelayed.
         */
        private int loopTime = 3000;

        public Builder<T> data(List<T> datas) {
            // Null becomes an empty list, so datas is never null and a banner can call size() on
            // it directly.
            this.datas = datas == null ? new ArrayList<T>() : datas;
            return this;
        }

        public Builder<T> indicator(TextIndicator indicator) {
            this.indicator = indicator;
            return this;
        }

        public Builder<T> autoLoop(boolean isAutoLoop) {
            this.isAutoLoop = isAutoLoop;
            return this;
        }

        public Builder<T> cycle(boolean isCycle) {
            this.isCycle = isCycle;
            return this;
        }

        public Builder<T> loopTime(int loopTime) {
            this.loopTime = loopTime;
            return this;
        }

        /**
         * Each call makes a new PageBean from the current settings; beans built from one builder
         * share the same list.
         */
        public PageBean builder() {
            return new PageBean(this);
        }
    }
}
