package app.binding;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import forex.base.logic.ScreenNames;
import app.callbacks.ResultCallback;
import app.di.GameApplication;
import app.res.LayoutIds;
import app.res.ViewIds;

import com.google.gson.Gson;
import com.cyvovia.game.help.Banner;
import com.cyvovia.game.help.HelpItem;

import forex.base.util.HtmlUtils;
import forex.base.util.LinkOpener;

import image.ImageLoader;

import text.linkmovement.BetterLinkMovementMethod;

import java.util.List;

public class HelpCardBinder {
  /**
   * One shared Gson instance, used to parse action card bodies into Banner.
   */
  private static final Gson jsonParser = new Gson();

  public static void setImageByName(ImageView view, String name) {
    if (name != null) {
      int idImg = view.getResources().getIdentifier(name, "drawable",
        view.getContext().getPackageName());
      if (idImg != 0) {
        ImageLoader.INSTANCE.loadResource(view, idImg);
      }
    }
  }

  private static View createImageCard(View viewGroup, HelpItem item) {
    LinearLayout parent = (LinearLayout) viewGroup;

    View card = inflater(viewGroup.getContext()).inflate(LayoutIds.card_image_content,
      parent, false);
    // The body is tried first as a drawable name; if no drawable matches, it is treated as an
    // image URL.
    int idImg = viewGroup.getResources().getIdentifier(item.getBody(), "drawable",
      viewGroup.getContext().getPackageName());
    ImageView imageView = card.findViewById(ViewIds.imageView);
    if (idImg == 0) {
      loadImageUrl(item.getBody(), imageView);
    } else {
      ImageLoader.INSTANCE.loadResource(imageView, idImg);
    }

    return card;
  }

  private static View createImageUriCard(View viewGroup, HelpItem item) {
    LinearLayout parent = (LinearLayout) viewGroup;

    View card = inflater(viewGroup.getContext()).inflate(LayoutIds.card_image_content,
      parent, false);
    ImageView imageView = card.findViewById(ViewIds.imageView);
    loadImageUrl(item.getBody(), imageView);

    return card;
  }

  private static View createActionCard(View viewGroup, HelpItem item) {
    LinearLayout parent = (LinearLayout) viewGroup;

    View card = inflater(viewGroup.getContext()).inflate(LayoutIds.cards_action_content,
      parent, false);

    // Any parse or binding failure is logged, and the card is still returned, left partly filled.
    try {
      Banner banner = jsonParser.fromJson(item.getBody(), Banner.class);
      int idImg = viewGroup.getResources()
        .getIdentifier(banner.getBackground(), "drawable", viewGroup.getContext().getPackageName());

      ImageView imageViewBg = card.findViewById(ViewIds.btnBackground);
      if (idImg != 0) {
        ImageLoader.INSTANCE.loadResource(imageViewBg, idImg);
      } else {
        // A missing or unknown background name falls back to the default action drawable.
        int idBg = viewGroup.getResources()
          .getIdentifier("bg_cards_action_default", "drawable",
            viewGroup.getContext().getPackageName());
        ImageLoader.INSTANCE.loadResource(imageViewBg, idBg);
      }
      TextView textView = card.findViewById(ViewIds.btnText);
      textView.setText(banner.getTitle());
    } catch (Exception e) {
      e.printStackTrace();
    }

    return card;
  }

  private static void setMarkdownText(TextView textView, String markdownText) {
    textView.setText(HtmlUtils.fromHtmlCompat(markdownText));

    // Link taps are consumed and routed through tracked link opening on the tutorial screen.
    BetterLinkMovementMethod.attach(textView).setOnLinkClickListener((textView1, link) -> {
      Context context = textView.getContext();
      GameApplication app = (GameApplication) context.getApplicationContext();
      LinkOpener.openTrackedLink(link,
        ScreenNames.tutorialScreen, false,
        app,
        app.getCurrentUser(),
        1);
      return true;
    });
  }

  public static void setHtmlText(TextView textView, String html) {
    textView.setText(Html.fromHtml(html));
  }

  interface CardFactory {
    View createView(LinearLayout viewGroup, HelpItem item);
  }

  private static void loadImageUrl(String url, ImageView view) {
    // Accepts valid URLs and gs: storage paths; anything else hides the image view. A null url
    // throws here.
    if (URLUtil.isValidUrl(url) || url.startsWith("gs:")) {
      ImageLoader.INSTANCE.loadUrl(view, url, null);
    } else {
      view.setVisibility(View.GONE);
    }
  }

  private static LayoutInflater inflater(Context context) {
    return (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  /**
   * Unknown item types produce null, and renderCards skips null cards.
   */
  private static View createCard(View viewGroup, HelpItem item) {
    View card;
    switch (item.getType()) {
      case Image:
        card = createImageCard(viewGroup, item);
        break;
      case ImageURI:
        card = createImageUriCard(viewGroup, item);
        break;
      case HTML:
        card = inflateTextCard(viewGroup, item.getBody(), LayoutIds.card_html_content,
          ViewIds.textViewHtml);
        break;
      case Quote:
        card = inflateTextCard(viewGroup, item.getBody(), LayoutIds.card_quote_content,
          ViewIds.quote_text);
        break;
      case Action:
        card = createActionCard(viewGroup, item);
        break;
      default:
        card = null;
    }
    return card;
  }

  public static void bindCards(LinearLayout viewGroup, List<HelpItem> cardsData,
                               ResultCallback<HelpItem> callback) {
    renderCards(viewGroup, cardsData, callback, (vg, it) -> createCard(vg, it));
  }

  private static View inflateTextCard(View viewGroup, String body, int id, int elementId) {
    View card = inflater(viewGroup.getContext()).inflate(id, (LinearLayout) viewGroup,
      false);
    setMarkdownText(card.findViewById(elementId), body);
    return card;
  }

  private static void renderCards(LinearLayout viewGroup, List<HelpItem> cardsData,
                                  ResultCallback<HelpItem> callback, CardFactory cardFactory) {
    // Existing children are removed before rebuilding, so repeated binds never duplicate cards.
    // Only items with actions become clickable.
    if (viewGroup != null && cardsData != null) {
      viewGroup.removeAllViews();
      for (HelpItem item : cardsData) {
        View card = cardFactory.createView(viewGroup, item);
        if (card != null) {
          if (item.hasAction()) {
            card.setOnClickListener(view -> {
              if (callback != null) {
                callback.apply(item);
              }
            });
          }
          viewGroup.addView(card);
        }
      }
    }
  }
}
