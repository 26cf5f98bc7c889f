/*
 * Checks the generated view bindings of six layouts, each inflated with a launched BeginActivity's
 * inflater. Every public instance field must hold a non-null view that belongs to the binding's
 * own tree. Binding a menu tree that lacks a required view must fail with a message that names
 * that view's full id.
 */
package com.valratra.doantenbaihat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.valratra.doantenbaihat.databinding.ActivityBeginBinding;
import com.valratra.doantenbaihat.databinding.ActivityGame2Binding;
import com.valratra.doantenbaihat.databinding.ActivityGame3Binding;
import com.valratra.doantenbaihat.databinding.ActivityGameBinding;
import com.valratra.doantenbaihat.databinding.ActivityMenuBinding;
import com.valratra.doantenbaihat.databinding.RecyclerviewItemLayoutBinding;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class BindingsTest extends AppTest {
    @Test
    public void eachBindingInflatesItsLayoutAndBindsEveryView() throws IllegalAccessException {
        LayoutInflater inflater = launch().get().getLayoutInflater();
        ViewBinding[] bindings = {ActivityBeginBinding.inflate(inflater), ActivityMenuBinding.inflate(inflater),
                ActivityGameBinding.inflate(inflater), ActivityGame2Binding.inflate(inflater),
                ActivityGame3Binding.inflate(inflater), RecyclerviewItemLayoutBinding.inflate(inflater)};
        for (ViewBinding binding : bindings) {
            View root = binding.getRoot();
            // getFields lists public fields only, and the static ones are skipped, so the check
            // covers just the per-instance view references.
            for (Field field : binding.getClass().getFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                View view = (View) field.get(binding);
                assertNotNull(field.getName(), view);
                // A field either holds the root itself or must be the very view that findViewById
                // returns for its id; two views sharing an id would fail this when the binding
                // holds the one not found first.
                assertTrue(field.getName(), view == root || root.findViewById(view.getId()) == view);
            }
        }
    }

    @Test
    public void bindingAViewThatLacksAnIdNamesIt() {
        ViewGroup menu = ActivityMenuBinding.inflate(launch().get().getLayoutInflater()).getRoot();
        // With textView2 removed, binding the same root must throw a NullPointerException whose
        // message carries the full resource name of the missing id.
        menu.removeView(menu.findViewById(R.id.textView2));
        NullPointerException missing = assertThrows(NullPointerException.class, () -> ActivityMenuBinding.bind(menu));
        assertEquals("Missing required view with ID: com.valratra.doantenbaihat:id/textView2", missing.getMessage());
    }
}
