/*
 * Binds the views of the activity_game2 layout to typed final fields. inflate builds the layout
 * and passes its root to bind, which resolves each required id under that root in a fixed order
 * and then calls the private constructor with the results. A binding therefore exists only when
 * every looked-up view was found; otherwise bind throws, naming the first id that failed. One
 * field, nextLayout, is not looked up at all: it is the root itself.
 */
package com.valratra.doantenbaihat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valratra.doantenbaihat.R;

/**
 * Holds 32 public view fields plus the root. Each is final and set once by the private
 * constructor, which only bind calls, so the fields never change after creation.
 */
public final class ActivityGame2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDanhgia;

  @NonNull
  public final Button btnLevel;

  @NonNull
  public final Button buttonBaitruoc;

  @NonNull
  public final Button buttonBoQua2;

  @NonNull
  public final Button buttonChoiTiep;

  @NonNull
  public final Button buttonDapAn1;

  @NonNull
  public final Button buttonDapAn2;

  @NonNull
  public final Button buttonDapAn3;

  @NonNull
  public final Button buttonDapAn4;

  @NonNull
  public final Button buttonMenu;

  @NonNull
  public final Button buttonPlayFull;

  @NonNull
  public final Button buttonShareScreenShot2;

  @NonNull
  public final Button buttonxemVideo;

  @NonNull
  public final LinearLayout cacDapAn;

  @NonNull
  public final TextView chondapan;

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
   * Filled with the root view itself, so this field and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout nextLayout;

  @NonNull
  public final Button playMusicButton2;

  /**
   * The only ScrollView in the binding; bind fails here if the view under playingScene is any
   * other class.
   */
  @NonNull
  public final ScrollView playingScene;

  @NonNull
  public final Button prev;

  @NonNull
  public final LinearLayout successPanel;

  @NonNull
  public final TextView textViewChucMung;

  @NonNull
  public final TextView textViewDapAn;

  @NonNull
  public final TextView textViewGirl;

  @NonNull
  public final LinearLayout topButtons;

  /**
   * Parameters come in the same order as the fields and as bind resolves them. Many share a type,
   * so swapping two Button arguments would still compile but would bind each view to the other's
   * field.
   */
  private ActivityGame2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnDanhgia,
      @NonNull Button btnLevel, @NonNull Button buttonBaitruoc, @NonNull Button buttonBoQua2,
      @NonNull Button buttonChoiTiep, @NonNull Button buttonDapAn1, @NonNull Button buttonDapAn2,
      @NonNull Button buttonDapAn3, @NonNull Button buttonDapAn4, @NonNull Button buttonMenu,
      @NonNull Button buttonPlayFull, @NonNull Button buttonShareScreenShot2,
      @NonNull Button buttonxemVideo, @NonNull LinearLayout cacDapAn, @NonNull TextView chondapan,
      @NonNull ImageView imageBaihat, @NonNull ImageView imageBoy,
      @NonNull ImageView imageBoySuccess, @NonNull ImageView imageViewGirl,
      @NonNull ImageView imageViewPhaoHoa, @NonNull LinearLayout linearLayout,
      @NonNull TextView lyricText, @NonNull Button next, @NonNull ConstraintLayout nextLayout,
      @NonNull Button playMusicButton2, @NonNull ScrollView playingScene, @NonNull Button prev,
      @NonNull LinearLayout successPanel, @NonNull TextView textViewChucMung,
      @NonNull TextView textViewDapAn, @NonNull TextView textViewGirl,
      @NonNull LinearLayout topButtons) {
    this.rootView = rootView;
    this.btnDanhgia = btnDanhgia;
    this.btnLevel = btnLevel;
    this.buttonBaitruoc = buttonBaitruoc;
    this.buttonBoQua2 = buttonBoQua2;
    this.buttonChoiTiep = buttonChoiTiep;
    this.buttonDapAn1 = buttonDapAn1;
    this.buttonDapAn2 = buttonDapAn2;
    this.buttonDapAn3 = buttonDapAn3;
    this.buttonDapAn4 = buttonDapAn4;
    this.buttonMenu = buttonMenu;
    this.buttonPlayFull = buttonPlayFull;
    this.buttonShareScreenShot2 = buttonShareScreenShot2;
    this.buttonxemVideo = buttonxemVideo;
    this.cacDapAn = cacDapAn;
    this.chondapan = chondapan;
    this.imageBaihat = imageBaihat;
    this.imageBoy = imageBoy;
    this.imageBoySuccess = imageBoySuccess;
    this.imageViewGirl = imageViewGirl;
    this.imageViewPhaoHoa = imageViewPhaoHoa;
    this.linearLayout = linearLayout;
    this.lyricText = lyricText;
    this.next = next;
    this.nextLayout = nextLayout;
    this.playMusicButton2 = playMusicButton2;
    this.playingScene = playingScene;
    this.prev = prev;
    this.successPanel = successPanel;
    this.textViewChucMung = textViewChucMung;
    this.textViewDapAn = textViewDapAn;
    this.textViewGirl = textViewGirl;
    this.topButtons = topButtons;
  }

  /**
   * Returns the root that bind was given, the same object stored in nextLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGame2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is left without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching stays false so that bind always gets the
    // layout's own root, and addView below attaches it when the caller asks.
    View root = inflater.inflate(R.layout.activity_game2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGame2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every lookup below stores its id in id before searching. A failed lookup breaks out of this
    // labeled block straight to the throw, so only the first missing view is reported. For
    // example, if both btn_level and prev are absent, the lookup stops at btn_level, the second
    // check, and the message names btn_level; prev is never searched.
    missingId: {
      id = R.id.btn_danhgia;
      // The target type is inferred from the variable. A view that has this id but is not a Button
      // therefore throws ClassCastException at the assignment, not the missing-view error below.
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

      id = R.id.buttonBoQua2;
      Button buttonBoQua2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonBoQua2 == null) {
        break missingId;
      }

      id = R.id.buttonChoiTiep;
      Button buttonChoiTiep = ViewBindings.findChildViewById(rootView, id);
      if (buttonChoiTiep == null) {
        break missingId;
      }

      // The four ids buttonDapAn1 to buttonDapAn4 are resolved one after another, and each is
      // required on its own, so a layout holding only the first three fails at buttonDapAn4.
      id = R.id.buttonDapAn1;
      Button buttonDapAn1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonDapAn1 == null) {
        break missingId;
      }

      id = R.id.buttonDapAn2;
      Button buttonDapAn2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonDapAn2 == null) {
        break missingId;
      }

      id = R.id.buttonDapAn3;
      Button buttonDapAn3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonDapAn3 == null) {
        break missingId;
      }

      id = R.id.buttonDapAn4;
      Button buttonDapAn4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonDapAn4 == null) {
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

      id = R.id.buttonShareScreenShot2;
      Button buttonShareScreenShot2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareScreenShot2 == null) {
        break missingId;
      }

      id = R.id.buttonxemVideo;
      Button buttonxemVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonxemVideo == null) {
        break missingId;
      }

      id = R.id.cac_dap_an;
      LinearLayout cacDapAn = ViewBindings.findChildViewById(rootView, id);
      if (cacDapAn == null) {
        break missingId;
      }

      id = R.id.chondapan;
      TextView chondapan = ViewBindings.findChildViewById(rootView, id);
      if (chondapan == null) {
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

      // The next lookup is the last one before nextLayout. If it succeeds, the step after it
      // cannot fail, because nothing is searched there.
      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // No lookup and no id change: the root is reused as nextLayout. A root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view message.
      ConstraintLayout nextLayout = (ConstraintLayout) rootView;

      // From here the id variable moves on again, so a failure names play_music_button2 or one of
      // the later ids.
      id = R.id.play_music_button2;
      Button playMusicButton2 = ViewBindings.findChildViewById(rootView, id);
      if (playMusicButton2 == null) {
        break missingId;
      }

      id = R.id.playingScene;
      ScrollView playingScene = ViewBindings.findChildViewById(rootView, id);
      if (playingScene == null) {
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

      // top_buttons is the last required id. Passing it means all 31 lookups succeeded and the
      // constructor call below is reached.
      id = R.id.top_buttons;
      LinearLayout topButtons = ViewBindings.findChildViewById(rootView, id);
      if (topButtons == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly. The root is cast again, the same cast
      // already made for nextLayout, so the two always refer to one object.
      return new ActivityGame2Binding((ConstraintLayout) rootView, btnDanhgia, btnLevel,
          buttonBaitruoc, buttonBoQua2, buttonChoiTiep, buttonDapAn1, buttonDapAn2, buttonDapAn3,
          buttonDapAn4, buttonMenu, buttonPlayFull, buttonShareScreenShot2, buttonxemVideo,
          cacDapAn, chondapan, imageBaihat, imageBoy, imageBoySuccess, imageViewGirl,
          imageViewPhaoHoa, linearLayout, lyricText, next, nextLayout, playMusicButton2,
          playingScene, prev, successPanel, textViewChucMung, textViewDapAn, textViewGirl,
          topButtons);
    }
    // getResourceName turns the stored numeric id into its full package:type/name form for the
    // message. The exception is thrown only from this point, after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
