/*
 * A static initializer fills the shared datas list once, when the class is first used, joining
 * entry i of each parallel array into one VideoBean.
 */
package com.obdanix.jzsp.data;

import com.obdanix.jzsp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The fixed local feed: the eight clips shipped in res/raw with their covers and authors. Nothing
 * here comes from the network.
 */
public class DataCreate {

    public static final List<VideoBean> datas = new ArrayList<>();

    static {
        // All five arrays are read with the same index, so each needs at least as many entries as
        // videos.
        int[] videos = {R.raw.video1, R.raw.video2, R.raw.video3, R.raw.video4, R.raw.video5,
                R.raw.video6, R.raw.video7, R.raw.video8};
        int[] covers = {R.mipmap.cover1, R.mipmap.cover2, R.mipmap.cover3, R.mipmap.cover4,
                R.mipmap.cover5, R.mipmap.cover6, R.mipmap.cover7, R.mipmap.cover8};
        int[] heads = {R.mipmap.head1, R.mipmap.head2, R.mipmap.head3, R.mipmap.head4,
                R.mipmap.head5, R.mipmap.head6, R.mipmap.head7, R.mipmap.head8};
        String[] names = {"南京街坊", "旅行日记", "美食探店", "萌宠日常", "城市夜景", "健身打卡",
                "手工达人", "音乐现场"};
        String[] contents = {"#街坊 今天的南京 @旅行日记", "#旅行 海边的日落", "#美食 深夜小面馆",
                "#萌宠 会握手的小狗", "#夜景 灯火里的城市 @南京街坊", "#健身 坚持第一百天",
                "#手工 一张纸折出一只鹤", "#音乐 街头弹唱"};
        for (int i = 0; i < videos.length; i++) {
            // The last three numbers grow with the index: the first clip gets 1000, 100 and 10,
            // the eighth 8000, 800 and 80.
            datas.add(new VideoBean(videos[i], covers[i], heads[i], names[i], contents[i],
                    1000 * (i + 1), 100 * (i + 1), 10 * (i + 1)));
        }
    }
}
