/*
 * Binds the views of the R.layout.maatjesvraag layout to typed, final fields, so callers reach
 * each one without repeated id lookups. Callers either use one of the two inflate overloads, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up thirty-two
 * required children by their R.id values in a fixed order. Only when all of them are found does it
 * call the private constructor; the first absent id stops the lookups and raises an exception
 * naming that id. The root must be a RelativeLayout, because bind casts it to that type.
 */
package nl.vv.fietsknoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.vv.fietsknoop.R;

/**
 * An instance is tied to one inflated view tree, and its fields keep pointing at those same views
 * for its whole lifetime; implementing ViewBinding lets generic code reach the tree through
 * getRoot.
 */
public final class MaatjesvraagBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the view that was passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonPlaatsen;

  @NonNull
  public final CheckBox checkIkbenEbike;

  @NonNull
  public final CheckBox checkIkbenPfoto;

  @NonNull
  public final EditText editBericht;

  /**
   * The R.id values are shared by all layouts, and MailBinding looks up the same screen_main id,
   * so the id alone does not say which layout a view belongs to; the binding instance does.
   */
  @NonNull
  public final LinearLayout screenMain;

  /**
   * Field names follow the layout ids with the underscores dropped and the next letter
   * capitalised, for example spinner_ikben_geslacht becomes spinnerIkbenGeslacht.
   */
  @NonNull
  public final Spinner spinnerIkbenGeslacht;

  @NonNull
  public final Spinner spinnerIkbenLeeftijd;

  @NonNull
  public final Spinner spinnerIkbenProvincie;

  @NonNull
  public final Spinner spinnerIkbenSnelheid;

  @NonNull
  public final Spinner spinnerIkzoekAfstand;

  @NonNull
  public final Spinner spinnerIkzoekGeslacht;

  @NonNull
  public final Spinner spinnerIkzoekLeeftijd;

  @NonNull
  public final Spinner spinnerIkzoekProvincie;

  @NonNull
  public final Spinner spinnerIkzoekSoort;

  @NonNull
  public final TextView vraagIkbenEbike;

  @NonNull
  public final TextView vraagIkbenEenheid;

  @NonNull
  public final TextView vraagIkbenGeslacht;

  @NonNull
  public final TextView vraagIkbenLeeftijd;

  @NonNull
  public final TextView vraagIkbenPfoto;

  @NonNull
  public final TextView vraagIkbenProvincie;

  @NonNull
  public final TextView vraagIkbenSnelheid;

  @NonNull
  public final TextView vraagIkbenTekst;

  @NonNull
  public final TextView vraagIkbenTitel;

  @NonNull
  public final TextView vraagIkzoekAfstand;

  @NonNull
  public final TextView vraagIkzoekGeslacht;

  @NonNull
  public final TextView vraagIkzoekLeeftijd;

  @NonNull
  public final TextView vraagIkzoekProvincie;

  @NonNull
  public final TextView vraagIkzoekSoort;

  @NonNull
  public final TextView vraagIkzoekTekst;

  @NonNull
  public final TextView vraagIkzoekTitel;

  @NonNull
  public final TextView vraagIntro;

  @NonNull
  public final TextView vraagVraagTitel;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. Many
   * parameters share a type, so the parameter order must match the argument order in bind's return
   * statement; a swap would still compile but would put the wrong view in a field.
   */
  private MaatjesvraagBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonPlaatsen,
      @NonNull CheckBox checkIkbenEbike, @NonNull CheckBox checkIkbenPfoto,
      @NonNull EditText editBericht, @NonNull LinearLayout screenMain,
      @NonNull Spinner spinnerIkbenGeslacht, @NonNull Spinner spinnerIkbenLeeftijd,
      @NonNull Spinner spinnerIkbenProvincie, @NonNull Spinner spinnerIkbenSnelheid,
      @NonNull Spinner spinnerIkzoekAfstand, @NonNull Spinner spinnerIkzoekGeslacht,
      @NonNull Spinner spinnerIkzoekLeeftijd, @NonNull Spinner spinnerIkzoekProvincie,
      @NonNull Spinner spinnerIkzoekSoort, @NonNull TextView vraagIkbenEbike,
      @NonNull TextView vraagIkbenEenheid, @NonNull TextView vraagIkbenGeslacht,
      @NonNull TextView vraagIkbenLeeftijd, @NonNull TextView vraagIkbenPfoto,
      @NonNull TextView vraagIkbenProvincie, @NonNull TextView vraagIkbenSnelheid,
      @NonNull TextView vraagIkbenTekst, @NonNull TextView vraagIkbenTitel,
      @NonNull TextView vraagIkzoekAfstand, @NonNull TextView vraagIkzoekGeslacht,
      @NonNull TextView vraagIkzoekLeeftijd, @NonNull TextView vraagIkzoekProvincie,
      @NonNull TextView vraagIkzoekSoort, @NonNull TextView vraagIkzoekTekst,
      @NonNull TextView vraagIkzoekTitel, @NonNull TextView vraagIntro,
      @NonNull TextView vraagVraagTitel) {
    this.rootView = rootView;
    this.buttonPlaatsen = buttonPlaatsen;
    this.checkIkbenEbike = checkIkbenEbike;
    this.checkIkbenPfoto = checkIkbenPfoto;
    this.editBericht = editBericht;
    this.screenMain = screenMain;
    this.spinnerIkbenGeslacht = spinnerIkbenGeslacht;
    this.spinnerIkbenLeeftijd = spinnerIkbenLeeftijd;
    this.spinnerIkbenProvincie = spinnerIkbenProvincie;
    this.spinnerIkbenSnelheid = spinnerIkbenSnelheid;
    this.spinnerIkzoekAfstand = spinnerIkzoekAfstand;
    this.spinnerIkzoekGeslacht = spinnerIkzoekGeslacht;
    this.spinnerIkzoekLeeftijd = spinnerIkzoekLeeftijd;
    this.spinnerIkzoekProvincie = spinnerIkzoekProvincie;
    this.spinnerIkzoekSoort = spinnerIkzoekSoort;
    this.vraagIkbenEbike = vraagIkbenEbike;
    this.vraagIkbenEenheid = vraagIkbenEenheid;
    this.vraagIkbenGeslacht = vraagIkbenGeslacht;
    this.vraagIkbenLeeftijd = vraagIkbenLeeftijd;
    this.vraagIkbenPfoto = vraagIkbenPfoto;
    this.vraagIkbenProvincie = vraagIkbenProvincie;
    this.vraagIkbenSnelheid = vraagIkbenSnelheid;
    this.vraagIkbenTekst = vraagIkbenTekst;
    this.vraagIkbenTitel = vraagIkbenTitel;
    this.vraagIkzoekAfstand = vraagIkzoekAfstand;
    this.vraagIkzoekGeslacht = vraagIkzoekGeslacht;
    this.vraagIkzoekLeeftijd = vraagIkzoekLeeftijd;
    this.vraagIkzoekProvincie = vraagIkzoekProvincie;
    this.vraagIkzoekSoort = vraagIkzoekSoort;
    this.vraagIkzoekTekst = vraagIkzoekTekst;
    this.vraagIkzoekTitel = vraagIkzoekTitel;
    this.vraagIntro = vraagIntro;
    this.vraagVraagTitel = vraagVraagTitel;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater ignores the root's layout_ attributes and attaches nothing, so
   * the caller must add the returned root to a container itself.
   */
  @NonNull
  public static MaatjesvraagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so that the root's layout_ attributes are resolved against it; attaching is
   * then done separately below.
   */
  @NonNull
  public static MaatjesvraagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself rather than parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.maatjesvraag, parent, false);
    // Attaching by hand after inflation; with a null parent this throws NullPointerException, so
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain every id looked up below and must be a RelativeLayout, or the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static MaatjesvraagBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so the error path after the block can still read which
    // lookup was in progress when it broke out.
    int id;
    // The labeled block acts as a forward jump: each null check breaks out of it, skips the
    // remaining lookups and the constructor, and lands on the exception code below. For example,
    // if vraag_ikben_eenheid is absent, the lookups stop at the sixteenth step with id set to
    // R.id.vraag_ikben_eenheid, and the message names that id; the fifteen lookups before it have
    // already succeeded.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this order is reported.
      id = R.id.buttonPlaatsen;
      // The generic lookup is cast to the declared type at this assignment, so a view that has the
      // right id but a different class throws ClassCastException instead of taking the missing-id
      // path.
      Button buttonPlaatsen = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlaatsen == null) {
        break missingId;
      }

      id = R.id.check_ikben_ebike;
      CheckBox checkIkbenEbike = ViewBindings.findChildViewById(rootView, id);
      if (checkIkbenEbike == null) {
        break missingId;
      }

      id = R.id.check_ikben_pfoto;
      CheckBox checkIkbenPfoto = ViewBindings.findChildViewById(rootView, id);
      if (checkIkbenPfoto == null) {
        break missingId;
      }

      id = R.id.editBericht;
      EditText editBericht = ViewBindings.findChildViewById(rootView, id);
      if (editBericht == null) {
        break missingId;
      }

      id = R.id.screen_main;
      LinearLayout screenMain = ViewBindings.findChildViewById(rootView, id);
      if (screenMain == null) {
        break missingId;
      }

      id = R.id.spinner_ikben_geslacht;
      Spinner spinnerIkbenGeslacht = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIkbenGeslacht == null) {
        break missingId;
      }

      id = R.id.spinner_ikben_leeftijd;
      Spinner spinnerIkbenLeeftijd = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIkbenLeeftijd == null) {
        break missingId;
      }

      id = R.id.spinner_ikben_provincie;
      Spinner spinnerIkbenProvincie = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIkbenProvincie == null) {
        break missingId;
      }

      id = R.id.spinner_ikben_snelheid;
      Spinner spinnerIkbenSnelheid = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIkbenSnelheid == null) {
        break missingId;
      }

      id = R.id.spinner_ikzoek_afstand;
      Spinner spinnerIkzoekAfstand = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIkzoekAfstand == null) {
        break missingId;
      }

      id = R.id.spinner_ikzoek_geslacht;
      Spinner spinnerIkzoekGeslacht = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIkzoekGeslacht == null) {
        break missingId;
      }

      id = R.id.spinner_ikzoek_leeftijd;
      Spinner spinnerIkzoekLeeftijd = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIkzoekLeeftijd == null) {
        break missingId;
      }

      id = R.id.spinner_ikzoek_provincie;
      Spinner spinnerIkzoekProvincie = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIkzoekProvincie == null) {
        break missingId;
      }

      id = R.id.spinner_ikzoek_soort;
      Spinner spinnerIkzoekSoort = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIkzoekSoort == null) {
        break missingId;
      }

      id = R.id.vraag_ikben_ebike;
      TextView vraagIkbenEbike = ViewBindings.findChildViewById(rootView, id);
      if (vraagIkbenEbike == null) {
        break missingId;
      }

      id = R.id.vraag_ikben_eenheid;
      TextView vraagIkbenEenheid = ViewBindings.findChildViewById(rootView, id);
      if (vraagIkbenEenheid == null) {
        break missingId;
      }

      id = R.id.vraag_ikben_geslacht;
      TextView vraagIkbenGeslacht = ViewBindings.findChildViewById(rootView, id);
      if (vraagIkbenGeslacht == null) {
        break missingId;
      }

      id = R.id.vraag_ikben_leeftijd;
      TextView vraagIkbenLeeftijd = ViewBindings.findChildViewById(rootView, id);
      if (vraagIkbenLeeftijd == null) {
        break missingId;
      }

      id = R.id.vraag_ikben_pfoto;
      TextView vraagIkbenPfoto = ViewBindings.findChildViewById(rootView, id);
      if (vraagIkbenPfoto == null) {
        break missingId;
      }

      id = R.id.vraag_ikben_provincie;
      TextView vraagIkbenProvincie = ViewBindings.findChildViewById(rootView, id);
      if (vraagIkbenProvincie == null) {
        break missingId;
      }

      id = R.id.vraag_ikben_snelheid;
      TextView vraagIkbenSnelheid = ViewBindings.findChildViewById(rootView, id);
      if (vraagIkbenSnelheid == null) {
        break missingId;
      }

      id = R.id.vraag_ikben_tekst;
      TextView vraagIkbenTekst = ViewBindings.findChildViewById(rootView, id);
      if (vraagIkbenTekst == null) {
        break missingId;
      }

      id = R.id.vraag_ikben_titel;
      TextView vraagIkbenTitel = ViewBindings.findChildViewById(rootView, id);
      if (vraagIkbenTitel == null) {
        break missingId;
      }

      id = R.id.vraag_ikzoek_afstand;
      TextView vraagIkzoekAfstand = ViewBindings.findChildViewById(rootView, id);
      if (vraagIkzoekAfstand == null) {
        break missingId;
      }

      id = R.id.vraag_ikzoek_geslacht;
      TextView vraagIkzoekGeslacht = ViewBindings.findChildViewById(rootView, id);
      if (vraagIkzoekGeslacht == null) {
        break missingId;
      }

      id = R.id.vraag_ikzoek_leeftijd;
      TextView vraagIkzoekLeeftijd = ViewBindings.findChildViewById(rootView, id);
      if (vraagIkzoekLeeftijd == null) {
        break missingId;
      }

      id = R.id.vraag_ikzoek_provincie;
      TextView vraagIkzoekProvincie = ViewBindings.findChildViewById(rootView, id);
      if (vraagIkzoekProvincie == null) {
        break missingId;
      }

      id = R.id.vraag_ikzoek_soort;
      TextView vraagIkzoekSoort = ViewBindings.findChildViewById(rootView, id);
      if (vraagIkzoekSoort == null) {
        break missingId;
      }

      id = R.id.vraag_ikzoek_tekst;
      TextView vraagIkzoekTekst = ViewBindings.findChildViewById(rootView, id);
      if (vraagIkzoekTekst == null) {
        break missingId;
      }

      id = R.id.vraag_ikzoek_titel;
      TextView vraagIkzoekTitel = ViewBindings.findChildViewById(rootView, id);
      if (vraagIkzoekTitel == null) {
        break missingId;
      }

      id = R.id.vraag_intro;
      TextView vraagIntro = ViewBindings.findChildViewById(rootView, id);
      if (vraagIntro == null) {
        break missingId;
      }

      id = R.id.vraag_vraag_titel;
      TextView vraagVraagTitel = ViewBindings.findChildViewById(rootView, id);
      if (vraagVraagTitel == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned non-null views. The cast requires
      // rootView to be a RelativeLayout, and the arguments must stay in the constructor's
      // parameter order.
      return new MaatjesvraagBinding((RelativeLayout) rootView, buttonPlaatsen, checkIkbenEbike,
          checkIkbenPfoto, editBericht, screenMain, spinnerIkbenGeslacht, spinnerIkbenLeeftijd,
          spinnerIkbenProvincie, spinnerIkbenSnelheid, spinnerIkzoekAfstand, spinnerIkzoekGeslacht,
          spinnerIkzoekLeeftijd, spinnerIkzoekProvincie, spinnerIkzoekSoort, vraagIkbenEbike,
          vraagIkbenEenheid, vraagIkbenGeslacht, vraagIkbenLeeftijd, vraagIkbenPfoto,
          vraagIkbenProvincie, vraagIkbenSnelheid, vraagIkbenTekst, vraagIkbenTitel,
          vraagIkzoekAfstand, vraagIkzoekGeslacht, vraagIkzoekLeeftijd, vraagIkzoekProvincie,
          vraagIkzoekSoort, vraagIkzoekTekst, vraagIkzoekTitel, vraagIntro, vraagVraagTitel);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, such as nl.vv.fietsknoop:id/editBericht, so the message names the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on bind: a failed binding shows up at bind time,
    // not on the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
