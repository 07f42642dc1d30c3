/*
 * Test screen with two vertically paging views: a VerticalViewPager over three StartFragment
 * pages, and a RecyclerView that snaps one item at a time and holds a video player per row. When
 * the list comes to rest, the scroll listener reads the snapped position and passes it to the
 * adapter, which rebinds that row so its player starts. Touches that the child views do not
 * consume reach onTouchEvent, which compares the down and up coordinates and shows a toast naming
 * the swipe direction.
 */
package com.quatavel.wxbuser.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZVideoPlayerStandard;

import com.quatavel.wxbuser.R;
import com.quatavel.wxbuser.base.AppActivity;

import java.util.ArrayList;
import java.util.List;

import com.quatavel.wxbuser.tools.VerticalViewPager;
import com.quatavel.wxbuser.tools.VerticalViewPager.DefaultTransformer;

public class TestActivity extends AppActivity {


    @Override
    protected int layoutId() {
        return R.layout.activity_test4;
    }

    FrameLayout frameLayout;
    RecyclerView lvTest;
    RecyLiveAdapter liveAdapter;
    VerticalViewPager verticalViewPager;
    FragmentManager fragmentManager;
    List<Fragment> fragments;
    /**
     * These hold the last ACTION_DOWN point (x1, y1) and ACTION_UP point (x2, y2), kept as fields
     * because one gesture arrives as several separate events.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    //重写onTouchEvent方法

    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = event.getX();
            y1 = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            x2 = event.getX();
            y2 = event.getY();

            // Vertical movement is tested before horizontal, and the first difference over 50
            // pixels wins, so a diagonal swipe reads as up or down. For example, down at (100,
            // 300) and up at (250, 200) gives y1 - y2 = 100 and toasts up, though x moved 150.
            // Moves of 50 or less show nothing.
            if (y1 - y2 > 50) {
                Toast.makeText(getContext(), "向上滑", Toast.LENGTH_SHORT).show();
            } else if (y2 - y1 > 50) {
                Toast.makeText(getContext(), "向下滑", Toast.LENGTH_SHORT).show();
            } else if (x1 - x2 > 50) {
                Toast.makeText(getContext(), "向左滑", Toast.LENGTH_SHORT).show();
            } else if (x2 - x1 > 50) {
                Toast.makeText(getContext(), "向右滑", Toast.LENGTH_SHORT).show();

            }
        }
        // Detection only shows a toast; the event still goes on to the default handling.
        return super.onTouchEvent(event);
    }

    /**
     * Video addresses that initUI feeds to the RecyclerView adapter.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected void initUI() {
        super.initUI();
        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        verticalViewPager = findViewById(R.id.vpLive);
        // The adapter's constructor fills the outer fragments field, so that field exists before
        // getItem or getCount is called.
        ShopPageAdapter mAdapter = new ShopPageAdapter(getSupportFragmentManager());
        verticalViewPager.setAdapter(mAdapter);
        verticalViewPager.setPageTransformer(false, new DefaultTransformer());
        lvTest = findViewById(R.id.lv_test);
        // Five identical entries give the list five pages to snap between.
        list.add("http://files.media.example/Uploads/20201124/5fbc82dac8d1c.mp4");
        list.add("http://files.media.example/Uploads/20201124/5fbc82dac8d1c.mp4");
        list.add("http://files.media.example/Uploads/20201124/5fbc82dac8d1c.mp4");
        list.add("http://files.media.example/Uploads/20201124/5fbc82dac8d1c.mp4");
        list.add("http://files.media.example/Uploads/20201124/5fbc82dac8d1c.mp4");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        // PagerSnapHelper makes each fling settle on a single item, which gives findSnapView one
        // item to report in the listener below.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(lvTest);
        lvTest.setLayoutManager(linearLayoutManager);
        liveAdapter = new RecyLiveAdapter(getContext());
        lvTest.setAdapter(liveAdapter);
        // Adding data after the adapter is attached triggers notifyDataSetChanged, which binds row
        // 0; that row starts playing because currPosition begins at 0.
        liveAdapter.addData(list);

        lvTest.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts at 0 to match the adapter's initial currPosition, so the first row is not
            // restarted until another page has been reached.
            private int currentPage = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                System.out.println("onScrollStateChanged");
                // Only the idle state is handled, so the position is read once the snap has
                // finished rather than during the drag or the settle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View view = pagerSnapHelper.findSnapView(linearLayoutManager);
                    int pos = linearLayoutManager.getPosition(view);
                    if (currentPage != pos) {
                        currentPage = pos;
                        // Rebinding the new row starts its video; the previously current row is
                        // not rebound here.
                        liveAdapter.setCurrPosition(pos);
                        System.out.println("当前是" + pos + "页");
                    }

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                System.out.println("onScrolled");
            }
        });
    }

    /**
     * Supplies the three StartFragment pages, indexed 0 to 2, to the vertical pager.
     */
    private class ShopPageAdapter extends FragmentPagerAdapter {

        public ShopPageAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<>();
            fragments.add(new StartFragment(0));
            fragments.add(new StartFragment(1));
            fragments.add(new StartFragment(2));
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Holds the video addresses and the index of the row that should play. Every bind sets up the
     * row's player, but only the row matching currPosition is started.
     */
    private class RecyLiveAdapter extends RecyclerView.Adapter<RecyLiveAdapter.ViewHolder> {
        private Context context;
        private List<String> stringList;
        private int currPosition = 0;

        public RecyLiveAdapter(Context context) {
            this.context = context;
            this.stringList = new ArrayList<>();
        }

        public void setCurrPosition(int currPosition) {
            this.currPosition = currPosition;
            // notifyItemChanged makes RecyclerView call onBindViewHolder for that row again, and
            // that rebind is what starts playback.
            notifyItemChanged(currPosition);
        }

        public void addData(List<String> list) {
            stringList.addAll(list);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(View.inflate(context, R.layout.item_video, null));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyLiveAdapter.ViewHolder holder, int position) {
            // setUp runs on every bind, including for recycled holders, so each row shows the
            // address for its own position. The title is a fixed prefix followed by the position.
            holder.videoplayer.setUp(stringList.get(position), JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, "视频播放测试" + position);
            System.out.println("这里的值");

            if (currPosition == position) {
                holder.videoplayer.startVideo();
            }
        }

        @Override
        public int getItemCount() {
            return stringList.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            JZVideoPlayerStandard videoplayer;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                videoplayer = itemView.findViewById(R.id.videoplayer);
            }
        }
    }


    /**
     * Inflates a fresh item view on every getView call, hides the thumbnail and starts that row's
     * playback at once.
     */
    private class LiveAdapter extends BaseAdapter {
        private Context context;
        private List<String> stringsList;
        private int selectPosition = 0;

        public LiveAdapter(Context context, List<String> stringsList) {
            this.context = context;
            this.stringsList = stringsList;
        }

        @Override
        public int getCount() {
            return stringsList.size();
        }

        @Override
        public Object getItem(int position) {
            return stringsList.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(context, R.layout.item_video, null);
            JZVideoPlayerStandard jz = view.findViewById(R.id.videoplayer);
            jz.thumbImageView.setVisibility(View.GONE);
            jz.setUp(stringsList.get(position), JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, "");
            System.out.println("这里的值");
            jz.startVideo();
            return view;
        }
    }
}
