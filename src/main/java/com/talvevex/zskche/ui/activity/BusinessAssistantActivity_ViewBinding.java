// Generated code from Butter Knife. Do not modify!
package com.talvevex.zskche.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvevex.zskche.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up BusinessAssistantActivity's views under a root view, stores them in the activity's
 * fields and sends every registered click to the single target.onClick; unbind clears the fields
 * and the listeners again.
 */
public class BusinessAssistantActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here means the bindings were already
   * cleared.
   */
  private BusinessAssistantActivity target;

  /**
   * This field and the fourteen after it each hold one view that received a click listener, so
   * that unbind can remove it; views bound without a listener are not kept here.
   */
  private View view2131296556;

  private View view2131296598;

  private View view2131296599;

  private View view2131296589;

  private View view2131296601;

  private View view2131296602;

  private View view2131296603;

  private View view2131296604;

  private View view2131296608;

  private View view2131296584;

  private View view2131296416;

  private View view2131296597;

  private View view2131296600;

  private View view2131296605;

  private View view2131296595;

  @UiThread
  public BusinessAssistantActivity_ViewBinding(BusinessAssistantActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run first, or the
    // first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessAssistantActivity_ViewBinding(final BusinessAssistantActivity target,
      View source) {
    // target is stored before any lookup, and every listener below captures it to forward clicks.
    this.target = target;

    View view;
    // Each clickable view is fetched once as a plain View, cast to its field type, remembered for
    // unbind and then given a listener; the description names both the field and the method for
    // the error raised on a missing view.
    view = Utils.findRequiredView(source, R.id.civ_icon, "field 'civIcon' and method 'onClick'");
    target.civIcon = Utils.castView(view, R.id.civ_icon, "field 'civIcon'", CircleImageView.class);
    view2131296556 = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession across all such
    // listeners, then passes the clicked view itself to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three text inputs after the icon are bound by id and type only, with no click handling.
    target.editCompanyName = Utils.findRequiredViewAsType(source, R.id.edit_company_name, "field 'editCompanyName'", EditText.class);
    target.editBusinessContactPerson = Utils.findRequiredViewAsType(source, R.id.edit_business_contact_person, "field 'editBusinessContactPerson'", EditText.class);
    target.editBusinessPhone = Utils.findRequiredViewAsType(source, R.id.edit_business_phone, "field 'editBusinessPhone'", EditText.class);
    // The license image and its delete view share one handler, so onClick must branch on the
    // clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.im_business_license, "field 'imBusinessLicense' and method 'onClick'");
    target.imBusinessLicense = Utils.castView(view, R.id.im_business_license, "field 'imBusinessLicense'", ImageView.class);
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_business_license_deleter, "field 'imBusinessLicenseDeleter' and method 'onClick'");
    target.imBusinessLicenseDeleter = Utils.castView(view, R.id.im_business_license_deleter, "field 'imBusinessLicenseDeleter'", ImageView.class);
    view2131296599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Corporate name, address and office area are plain inputs; only the firm-type view below
    // reacts to clicks.
    target.editCorporateName = Utils.findRequiredViewAsType(source, R.id.edit_corporate_name, "field 'editCorporateName'", EditText.class);
    target.editCompanyAdressName = Utils.findRequiredViewAsType(source, R.id.edit_company_adress_name, "field 'editCompanyAdressName'", EditText.class);
    target.editCompanyOfficeArea = Utils.findRequiredViewAsType(source, R.id.edit_company_office_area, "field 'editCompanyOfficeArea'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_firm_type, "field 'editFirmType' and method 'onClick'");
    // editFirmType is bound as a TextView and made clickable, unlike the EditText inputs around
    // it.
    target.editFirmType = Utils.castView(view, R.id.edit_firm_type, "field 'editFirmType'", TextView.class);
    view2131296589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The front and back photo views each come with a delete view, giving four clickable views
    // bound in the same pattern.
    view = Utils.findRequiredView(source, R.id.im_legal_phone_positive, "field 'imLegalPhonePositive' and method 'onClick'");
    target.imLegalPhonePositive = Utils.castView(view, R.id.im_legal_phone_positive, "field 'imLegalPhonePositive'", ImageView.class);
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_legal_phone_positive_deleter, "field 'imLegalPhonePositiveDeleter' and method 'onClick'");
    target.imLegalPhonePositiveDeleter = Utils.castView(view, R.id.im_legal_phone_positive_deleter, "field 'imLegalPhonePositiveDeleter'", ImageView.class);
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_legal_phone_negative, "field 'imLegalPhoneNegative' and method 'onClick'");
    target.imLegalPhoneNegative = Utils.castView(view, R.id.im_legal_phone_negative, "field 'imLegalPhoneNegative'", ImageView.class);
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_legal_phone_negative_deleter, "field 'imLegalPhoneNegativeDeleter' and method 'onClick'");
    target.imLegalPhoneNegativeDeleter = Utils.castView(view, R.id.im_legal_phone_negative_deleter, "field 'imLegalPhoneNegativeDeleter'", ImageView.class);
    view2131296604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The protocol text is clickable, while cbProtocol below is only bound and gets no listener
    // from this class.
    view = Utils.findRequiredView(source, R.id.text_protocol_content, "field 'textProtocolContent' and method 'onClick'");
    target.textProtocolContent = Utils.castView(view, R.id.text_protocol_content, "field 'textProtocolContent'", TextView.class);
    view2131296608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
    target.llProtocol = Utils.findRequiredViewAsType(source, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
    // llRoot, titleMore and textPrevious are bound without listeners, so taps on them reach no
    // handler from here.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", ImageButton.class);
    target.textPrevious = Utils.findRequiredViewAsType(source, R.id.text_previous, "field 'textPrevious'", TextView.class);
    // textJumpOver is the only step control here wired to onClick; textPrevious above has no
    // listener.
    view = Utils.findRequiredView(source, R.id.text_jump_over, "field 'textJumpOver' and method 'onClick'");
    target.textJumpOver = Utils.castView(view, R.id.text_jump_over, "field 'textJumpOver'", TextView.class);
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgStep1 = Utils.findRequiredViewAsType(source, R.id.img_step_1, "field 'imgStep1'", ImageView.class);
    target.textHint = Utils.findRequiredViewAsType(source, R.id.text_hint, "field 'textHint'", TextView.class);
    // The title bar's back button goes to the same onClick as the form controls.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
    // Both example texts are clickable and are also sent to onClick.
    view = Utils.findRequiredView(source, R.id.text_yinye_example, "field 'textYinyeExample' and method 'onClick'");
    target.textYinyeExample = Utils.castView(view, R.id.text_yinye_example, "field 'textYinyeExample'", TextView.class);
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_legal_photos_example, "field 'textLegalPhotosExample' and method 'onClick'");
    target.textLegalPhotosExample = Utils.castView(view, R.id.text_legal_photos_example, "field 'textLegalPhotosExample'", TextView.class);
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add_space_phone, "field 'imgAddSpacePhone' and method 'onClick'");
    target.imgAddSpacePhone = Utils.castView(view, R.id.img_add_space_phone, "field 'imgAddSpacePhone'", ImageView.class);
    view2131296605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // textOfficialWebsite is bound as an EditText, so its field in the activity must accept that
    // type.
    target.textOfficialWebsite = Utils.findRequiredViewAsType(source, R.id.text_official_website, "field 'textOfficialWebsite'", EditText.class);
    // The id here is text_Paste with a capital P, and it must match the layout's id exactly.
    view = Utils.findRequiredView(source, R.id.text_Paste, "field 'textPaste' and method 'onClick'");
    target.textPaste = Utils.castView(view, R.id.text_Paste, "field 'textPaste'", TextView.class);
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The RecyclerView is bound last and gets no listener.
    target.recview = Utils.findRequiredViewAsType(source, R.id.recview, "field 'recview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessAssistantActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the cleanup, so the binding counts as cleared even if a later step
    // fails.
    this.target = null;

    // Every field set in the constructor is nulled, including those without listeners, so the
    // activity stops holding the views.
    target.civIcon = null;
    target.editCompanyName = null;
    target.editBusinessContactPerson = null;
    target.editBusinessPhone = null;
    target.imBusinessLicense = null;
    target.imBusinessLicenseDeleter = null;
    target.editCorporateName = null;
    target.editCompanyAdressName = null;
    target.editCompanyOfficeArea = null;
    target.editFirmType = null;
    target.imLegalPhonePositive = null;
    target.imLegalPhonePositiveDeleter = null;
    target.imLegalPhoneNegative = null;
    target.imLegalPhoneNegativeDeleter = null;
    target.textProtocolContent = null;
    target.cbProtocol = null;
    target.llProtocol = null;
    target.llRoot = null;
    target.titleMore = null;
    target.textPrevious = null;
    target.textJumpOver = null;
    target.imgStep1 = null;
    target.textHint = null;
    target.titleBack = null;
    target.titleTitle = null;
    target.textYinyeExample = null;
    target.textLegalPhotosExample = null;
    target.imgAddSpacePhone = null;
    target.textOfficialWebsite = null;
    target.textPaste = null;
    target.recview = null;

    // Removing the listeners releases the anonymous classes that capture target, and then the held
    // views are dropped.
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
    view2131296589.setOnClickListener(null);
    view2131296589 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296605.setOnClickListener(null);
    view2131296605 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
  }
}
