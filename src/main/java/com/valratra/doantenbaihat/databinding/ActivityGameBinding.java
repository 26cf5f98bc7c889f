/*
 * Holds typed references to the views of the activity_game layout, so callers need no findViewById
 * calls of their own. Callers get it from one of the two inflate methods, which build the view
 * tree and pass it to bind, or they call bind directly on a tree already inflated from that
 * layout. bind looks up every required child id in a fixed order. It stops at the first id it
 * cannot find and throws with that id's resource name; otherwise it passes all views to the
 * private constructor, so a built instance never holds a null field. The root must be a
 * ConstraintLayout, and it is stored both as the private root and as nextLayout.
 */
package com.valratra.doantenbaihat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratra.doantenbaihat.R;

public final class ActivityGameBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a tree with another root type fails with ClassCastException inside bind
   * before this field is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields a0 to a13 run in the order a0, a1, a10 to a13, a2 to a9. The constructor parameters
   * and the argument list in bind use the same order, and because all of them are TextView the
   * compiler cannot catch a swap, so a change to one list must be made in all three.
   */
  @NonNull
  public final TextView a0;

  @NonNull
  public final TextView a1;

  @NonNull
  public final TextView a10;

  @NonNull
  public final TextView a11;

  @NonNull
  public final TextView a12;

  @NonNull
  public final TextView a13;

  @NonNull
  public final TextView a2;

  @NonNull
  public final TextView a3;

  @NonNull
  public final TextView a4;

  @NonNull
  public final TextView a5;

  @NonNull
  public final TextView a6;

  @NonNull
  public final TextView a7;

  @NonNull
  public final TextView a8;

  @NonNull
  public final TextView a9;

  @NonNull
  public final TextView answerFirstPart;

  @NonNull
  public final TableRow answerSecondPart;

  @NonNull
  public final Button btnDanhgia;

  @NonNull
  public final Button btnLevel;

  @NonNull
  public final Button buttonBaitruoc;

  @NonNull
  public final Button buttonChoiTiep;

  @NonNull
  public final Button buttonMenu;

  @NonNull
  public final Button buttonPlayFull;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final Button buttonShareScreenShot;

  @NonNull
  public final TableLayout buttonsTableLayout;

  @NonNull
  public final Button buttonxemVideo;

  /**
   * Likewise, c0 to c13 are Buttons in the order c0, c1, c10 to c13, c2 to c9, and both the
   * constructor and the call in bind match them by position.
   */
  @NonNull
  public final Button c0;

  @NonNull
  public final Button c1;

  @NonNull
  public final Button c10;

  @NonNull
  public final Button c11;

  @NonNull
  public final Button c12;

  @NonNull
  public final Button c13;

  @NonNull
  public final Button c2;

  @NonNull
  public final Button c3;

  @NonNull
  public final Button c4;

  @NonNull
  public final Button c5;

  @NonNull
  public final Button c6;

  @NonNull
  public final Button c7;

  @NonNull
  public final Button c8;

  @NonNull
  public final Button c9;

  @NonNull
  public final ImageView imageBaihat;

  @NonNull
  public final ImageView imageBoy;

  @NonNull
  public final ImageView imageBoySuccess;

  @NonNull
  public final ImageView imageViewGirl;

  @NonNull
  public final ImageView imageViewPhaoHoa;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView lyricText;

  @NonNull
  public final Button next;

  /**
   * This is the same object as rootView, because bind assigns the cast root here instead of
   * looking it up. getRoot() and nextLayout therefore always refer to one view.
   */
  @NonNull
  public final ConstraintLayout nextLayout;

  @NonNull
  public final Button playMusicButton;

  @NonNull
  public final Button prev;

  @NonNull
  public final LinearLayout successPanel;

  @NonNull
  public final TableLayout tableLayout2;

  @NonNull
  public final TextView textViewChucMung;

  @NonNull
  public final TextView textViewDapAn;

  @NonNull
  public final TextView textViewGirl;

  @NonNull
  public final LinearLayout topButtons;

  private ActivityGameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView a0,
      @NonNull TextView a1, @NonNull TextView a10, @NonNull TextView a11, @NonNull TextView a12,
      @NonNull TextView a13, @NonNull TextView a2, @NonNull TextView a3, @NonNull TextView a4,
      @NonNull TextView a5, @NonNull TextView a6, @NonNull TextView a7, @NonNull TextView a8,
      @NonNull TextView a9, @NonNull TextView answerFirstPart, @NonNull TableRow answerSecondPart,
      @NonNull Button btnDanhgia, @NonNull Button btnLevel, @NonNull Button buttonBaitruoc,
      @NonNull Button buttonChoiTiep, @NonNull Button buttonMenu, @NonNull Button buttonPlayFull,
      @NonNull Button buttonReset, @NonNull Button buttonShareScreenShot,
      @NonNull TableLayout buttonsTableLayout, @NonNull Button buttonxemVideo, @NonNull Button c0,
      @NonNull Button c1, @NonNull Button c10, @NonNull Button c11, @NonNull Button c12,
      @NonNull Button c13, @NonNull Button c2, @NonNull Button c3, @NonNull Button c4,
      @NonNull Button c5, @NonNull Button c6, @NonNull Button c7, @NonNull Button c8,
      @NonNull Button c9, @NonNull ImageView imageBaihat, @NonNull ImageView imageBoy,
      @NonNull ImageView imageBoySuccess, @NonNull ImageView imageViewGirl,
      @NonNull ImageView imageViewPhaoHoa, @NonNull LinearLayout linearLayout,
      @NonNull TextView lyricText, @NonNull Button next, @NonNull ConstraintLayout nextLayout,
      @NonNull Button playMusicButton, @NonNull Button prev, @NonNull LinearLayout successPanel,
      @NonNull TableLayout tableLayout2, @NonNull TextView textViewChucMung,
      @NonNull TextView textViewDapAn, @NonNull TextView textViewGirl,
      @NonNull LinearLayout topButtons) {
    this.rootView = rootView;
    this.a0 = a0;
    this.a1 = a1;
    this.a10 = a10;
    this.a11 = a11;
    this.a12 = a12;
    this.a13 = a13;
    this.a2 = a2;
    this.a3 = a3;
    this.a4 = a4;
    this.a5 = a5;
    this.a6 = a6;
    this.a7 = a7;
    this.a8 = a8;
    this.a9 = a9;
    this.answerFirstPart = answerFirstPart;
    this.answerSecondPart = answerSecondPart;
    this.btnDanhgia = btnDanhgia;
    this.btnLevel = btnLevel;
    this.buttonBaitruoc = buttonBaitruoc;
    this.buttonChoiTiep = buttonChoiTiep;
    this.buttonMenu = buttonMenu;
    this.buttonPlayFull = buttonPlayFull;
    this.buttonReset = buttonReset;
    this.buttonShareScreenShot = buttonShareScreenShot;
    this.buttonsTableLayout = buttonsTableLayout;
    this.buttonxemVideo = buttonxemVideo;
    this.c0 = c0;
    this.c1 = c1;
    this.c10 = c10;
    this.c11 = c11;
    this.c12 = c12;
    this.c13 = c13;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.c5 = c5;
    this.c6 = c6;
    this.c7 = c7;
    this.c8 = c8;
    this.c9 = c9;
    this.imageBaihat = imageBaihat;
    this.imageBoy = imageBoy;
    this.imageBoySuccess = imageBoySuccess;
    this.imageViewGirl = imageViewGirl;
    this.imageViewPhaoHoa = imageViewPhaoHoa;
    this.linearLayout = linearLayout;
    this.lyricText = lyricText;
    this.next = next;
    this.nextLayout = nextLayout;
    this.playMusicButton = playMusicButton;
    this.prev = prev;
    this.successPanel = successPanel;
    this.tableLayout2 = tableLayout2;
    this.textViewChucMung = textViewChucMung;
    this.textViewDapAn = textViewDapAn;
    this.textViewGirl = textViewGirl;
    this.topButtons = topButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must place getRoot() into the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Builds a new view tree from activity_game on every call, so each returned binding holds its
   * own set of views.
   */
  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching; parent only supplies layout params for the
    // root. Attaching is done by hand below so that bind runs on the new root, not on the parent
    // that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // A required id missing from the new tree surfaces here as the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // with a single break. If no break happens, the method has already returned before the block
    // ends.
    missingId: {
      // id is set before each lookup so that, when a lookup fails, it still holds that view's id
      // for the error message after the break.
      id = R.id.a0;
      // ViewBindings.findChildViewById searches the descendants of rootView but not rootView
      // itself. Its generic result takes the type of the variable it is assigned to, so a view of
      // another class under this id fails with ClassCastException instead of producing null.
      TextView a0 = ViewBindings.findChildViewById(rootView, id);
      if (a0 == null) {
        break missingId;
      }

      id = R.id.a1;
      TextView a1 = ViewBindings.findChildViewById(rootView, id);
      if (a1 == null) {
        break missingId;
      }

      id = R.id.a10;
      TextView a10 = ViewBindings.findChildViewById(rootView, id);
      if (a10 == null) {
        break missingId;
      }

      id = R.id.a11;
      TextView a11 = ViewBindings.findChildViewById(rootView, id);
      if (a11 == null) {
        break missingId;
      }

      id = R.id.a12;
      TextView a12 = ViewBindings.findChildViewById(rootView, id);
      if (a12 == null) {
        break missingId;
      }

      id = R.id.a13;
      TextView a13 = ViewBindings.findChildViewById(rootView, id);
      if (a13 == null) {
        break missingId;
      }

      id = R.id.a2;
      TextView a2 = ViewBindings.findChildViewById(rootView, id);
      if (a2 == null) {
        break missingId;
      }

      id = R.id.a3;
      TextView a3 = ViewBindings.findChildViewById(rootView, id);
      if (a3 == null) {
        break missingId;
      }

      id = R.id.a4;
      TextView a4 = ViewBindings.findChildViewById(rootView, id);
      if (a4 == null) {
        break missingId;
      }

      id = R.id.a5;
      TextView a5 = ViewBindings.findChildViewById(rootView, id);
      if (a5 == null) {
        break missingId;
      }

      id = R.id.a6;
      TextView a6 = ViewBindings.findChildViewById(rootView, id);
      if (a6 == null) {
        break missingId;
      }

      id = R.id.a7;
      TextView a7 = ViewBindings.findChildViewById(rootView, id);
      if (a7 == null) {
        break missingId;
      }

      id = R.id.a8;
      TextView a8 = ViewBindings.findChildViewById(rootView, id);
      if (a8 == null) {
        break missingId;
      }

      id = R.id.a9;
      TextView a9 = ViewBindings.findChildViewById(rootView, id);
      if (a9 == null) {
        break missingId;
      }

      id = R.id.answer_first_part;
      TextView answerFirstPart = ViewBindings.findChildViewById(rootView, id);
      if (answerFirstPart == null) {
        break missingId;
      }

      id = R.id.answer_second_part;
      // Example: if answer_second_part were absent but every earlier id were present, id would
      // hold R.id.answer_second_part at the break and the message would end with that id's name.
      // Any later missing ids would go unreported.
      TableRow answerSecondPart = ViewBindings.findChildViewById(rootView, id);
      if (answerSecondPart == null) {
        break missingId;
      }

      id = R.id.btn_danhgia;
      Button btnDanhgia = ViewBindings.findChildViewById(rootView, id);
      if (btnDanhgia == null) {
        break missingId;
      }

      id = R.id.btn_level;
      Button btnLevel = ViewBindings.findChildViewById(rootView, id);
      if (btnLevel == null) {
        break missingId;
      }

      id = R.id.buttonBaitruoc;
      Button buttonBaitruoc = ViewBindings.findChildViewById(rootView, id);
      if (buttonBaitruoc == null) {
        break missingId;
      }

      id = R.id.buttonChoiTiep;
      Button buttonChoiTiep = ViewBindings.findChildViewById(rootView, id);
      if (buttonChoiTiep == null) {
        break missingId;
      }

      id = R.id.buttonMenu;
      Button buttonMenu = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu == null) {
        break missingId;
      }

      id = R.id.button_play_full;
      Button buttonPlayFull = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayFull == null) {
        break missingId;
      }

      id = R.id.buttonReset;
      Button buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.buttonShareScreenShot;
      Button buttonShareScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareScreenShot == null) {
        break missingId;
      }

      id = R.id.buttonsTableLayout;
      TableLayout buttonsTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsTableLayout == null) {
        break missingId;
      }

      id = R.id.buttonxemVideo;
      Button buttonxemVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonxemVideo == null) {
        break missingId;
      }

      id = R.id.c0;
      Button c0 = ViewBindings.findChildViewById(rootView, id);
      if (c0 == null) {
        break missingId;
      }

      id = R.id.c1;
      Button c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c10;
      Button c10 = ViewBindings.findChildViewById(rootView, id);
      if (c10 == null) {
        break missingId;
      }

      id = R.id.c11;
      Button c11 = ViewBindings.findChildViewById(rootView, id);
      if (c11 == null) {
        break missingId;
      }

      id = R.id.c12;
      Button c12 = ViewBindings.findChildViewById(rootView, id);
      if (c12 == null) {
        break missingId;
      }

      id = R.id.c13;
      Button c13 = ViewBindings.findChildViewById(rootView, id);
      if (c13 == null) {
        break missingId;
      }

      id = R.id.c2;
      Button c2 = ViewBindings.findChildViewById(rootView, id);
      if (c2 == null) {
        break missingId;
      }

      id = R.id.c3;
      Button c3 = ViewBindings.findChildViewById(rootView, id);
      if (c3 == null) {
        break missingId;
      }

      id = R.id.c4;
      Button c4 = ViewBindings.findChildViewById(rootView, id);
      if (c4 == null) {
        break missingId;
      }

      id = R.id.c5;
      Button c5 = ViewBindings.findChildViewById(rootView, id);
      if (c5 == null) {
        break missingId;
      }

      id = R.id.c6;
      Button c6 = ViewBindings.findChildViewById(rootView, id);
      if (c6 == null) {
        break missingId;
      }

      id = R.id.c7;
      Button c7 = ViewBindings.findChildViewById(rootView, id);
      if (c7 == null) {
        break missingId;
      }

      id = R.id.c8;
      Button c8 = ViewBindings.findChildViewById(rootView, id);
      if (c8 == null) {
        break missingId;
      }

      id = R.id.c9;
      Button c9 = ViewBindings.findChildViewById(rootView, id);
      if (c9 == null) {
        break missingId;
      }

      id = R.id.image_baihat;
      ImageView imageBaihat = ViewBindings.findChildViewById(rootView, id);
      if (imageBaihat == null) {
        break missingId;
      }

      id = R.id.imageBoy;
      ImageView imageBoy = ViewBindings.findChildViewById(rootView, id);
      if (imageBoy == null) {
        break missingId;
      }

      id = R.id.imageBoySuccess;
      ImageView imageBoySuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageBoySuccess == null) {
        break missingId;
      }

      id = R.id.imageViewGirl;
      ImageView imageViewGirl = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGirl == null) {
        break missingId;
      }

      id = R.id.imageViewPhaoHoa;
      ImageView imageViewPhaoHoa = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhaoHoa == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lyric_text;
      TextView lyricText = ViewBindings.findChildViewById(rootView, id);
      if (lyricText == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // No lookup happens here: nextLayout is the root itself, cast to ConstraintLayout, because
      // findChildViewById never matches rootView. id stays at R.id.next, which has already been
      // found, so this step cannot break out.
      ConstraintLayout nextLayout = (ConstraintLayout) rootView;

      // Lookups resume after the root cast. Their order only decides which id gets reported when
      // several are missing.
      id = R.id.play_music_button;
      Button playMusicButton = ViewBindings.findChildViewById(rootView, id);
      if (playMusicButton == null) {
        break missingId;
      }

      id = R.id.prev;
      Button prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.successPanel;
      LinearLayout successPanel = ViewBindings.findChildViewById(rootView, id);
      if (successPanel == null) {
        break missingId;
      }

      id = R.id.tableLayout2;
      TableLayout tableLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout2 == null) {
        break missingId;
      }

      id = R.id.textViewChucMung;
      TextView textViewChucMung = ViewBindings.findChildViewById(rootView, id);
      if (textViewChucMung == null) {
        break missingId;
      }

      id = R.id.textViewDapAn;
      TextView textViewDapAn = ViewBindings.findChildViewById(rootView, id);
      if (textViewDapAn == null) {
        break missingId;
      }

      id = R.id.textViewGirl;
      TextView textViewGirl = ViewBindings.findChildViewById(rootView, id);
      if (textViewGirl == null) {
        break missingId;
      }

      id = R.id.top_buttons;
      // This is the last lookup; once it passes, every required view exists and the instance can
      // be built.
      LinearLayout topButtons = ViewBindings.findChildViewById(rootView, id);
      if (topButtons == null) {
        break missingId;
      }

      // The arguments are positional and must follow the constructor's parameter order exactly.
      // Many of them share a type, so a swap would still compile and bind the wrong view.
      return new ActivityGameBinding((ConstraintLayout) rootView, a0, a1, a10, a11, a12, a13, a2,
          a3, a4, a5, a6, a7, a8, a9, answerFirstPart, answerSecondPart, btnDanhgia, btnLevel,
          buttonBaitruoc, buttonChoiTiep, buttonMenu, buttonPlayFull, buttonReset,
          buttonShareScreenShot, buttonsTableLayout, buttonxemVideo, c0, c1, c10, c11, c12, c13,
          c2, c3, c4, c5, c6, c7, c8, c9, imageBaihat, imageBoy, imageBoySuccess, imageViewGirl,
          imageViewPhaoHoa, linearLayout, lyricText, next, nextLayout, playMusicButton, prev,
          successPanel, tableLayout2, textViewChucMung, textViewDapAn, textViewGirl, topButtons);
    }
    // getResourceName gives the full name in package:type/entry form, which makes the message more
    // readable than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers of inflate or bind see a missing required view as
    // an unchecked exception and need no checked handling.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
