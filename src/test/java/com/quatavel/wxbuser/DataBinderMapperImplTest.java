/*
 * Checks the app's DataBinderMapperImpl against layouts that are really inflated. A bound layout
 * must yield a binding of its own class whose root is the inflated view, and its tag must look up
 * back to its id. A layout with no binding must yield null, and a root tagged for another layout
 * must be refused. Each test inflates with no parent and passes a null DataBindingComponent.
 */
package com.quatavel.wxbuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quatavel.wxbuser.databinding.ActivityPublishBinding;
import com.quatavel.wxbuser.databinding.ActivityShowArtBinding;
import com.quatavel.wxbuser.databinding.NewappPopPictureBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's data binding mapper hands each bound layout its binding, found by the root's tag. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void eachBoundLayoutGetsItsBindingOverItsRoot() {
        check(R.layout.activity_publish, ActivityPublishBinding.class);
        check(R.layout.activity_show_art, ActivityShowArtBinding.class);
        check(R.layout.newapp_pop_picture, NewappPopPictureBinding.class);
    }

    @Test
    public void aLayoutWithoutBindingGetsNone() {
        View root = LayoutInflater.from(context).inflate(R.layout.activity_publish, null);
        // A valid bound root is passed under activity_main's id, so the null can come only from
        // that layout id, not from a bad root.
        assertNull(mapper.getDataBinder(null, root, R.layout.activity_main));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aRootTaggedForAnotherLayoutIsRefused() {
        View root = LayoutInflater.from(context).inflate(R.layout.activity_show_art, null);
        // The root carries activity_show_art's tag while activity_publish is asked for. The
        // mismatch must throw rather than bind activity_publish's fields to the wrong views.
        mapper.getDataBinder(null, root, R.layout.activity_publish);
    }

    private void check(int layout, Class<? extends ViewDataBinding> type) {
        View root = LayoutInflater.from(context).inflate(layout, null);
        // The same layout id is used for inflating and for the lookup, so the root's tag and the
        // requested id match.
        ViewDataBinding binding = mapper.getDataBinder(null, root, layout);
        assertTrue(type.isInstance(binding));
        assertSame(root, binding.getRoot());
        // The tag the layout put on its root must map back to the id it was inflated from.
        assertEquals(layout, mapper.getLayoutId((String) root.getTag()));
    }
}
