/*
 * Turns a string resource named by a key into a Cards object with Gson, then copies its values
 * into a CreativeLink. applyCards calls parseCards, which calls loadCardsString to look up the
 * resource by name. A missing resource or a parse failure yields null, and applyCards then leaves
 * the link untouched.
 */
package forex.base.util.parser;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.cyvovia.game.help.Cards;
import com.cyvovia.game.help.CreativeLink;

import java.io.StringReader;

public class CreativeCardsParser {
	public static Cards parseCards(Context context, String cardsKey) {
		Cards cards = null;
		try {
			String cardsString =  loadCardsString(context, cardsKey);
			if (cardsString != null) {
				JsonReader reader = new JsonReader(new StringReader(cardsString.trim()));
				// Lenient mode lets Gson accept loosely formed JSON, such as unquoted names,
				// instead of throwing.
				reader.setLenient(true);
				cards = new Gson().fromJson(reader, Cards.class);
			}
		} catch (Exception e) {
			Log.e("lError", "Parsing cards error: " + e.getLocalizedMessage() + ". Creative key: " + cardsKey);
		}

		return cards;
	}

	private static String loadCardsString(Context context, String cardsKey) {
		String result = null;

		int cardsResource = context.getResources().getIdentifier(cardsKey,
				"string", context.getPackageName());

		// getIdentifier returns 0 when no string resource has that name, so an unknown key gives
		// null without an exception.
		if (cardsResource != 0) {
			try {
				result = context.getResources().getString(cardsResource);
			} catch (Exception e) {
				Log.e("lCreative", "Parse cards resource error: " + e.getLocalizedMessage());
			}
		}

		return result;
	}

	public static void applyCards(Context context, CreativeLink link, String cardsKey) {
		Cards cards = parseCards(context, cardsKey);

		if (cards != null) {
			// Only fields still empty on the link are filled, so values the link already holds win
			// over the card data.
			if (TextUtils.isEmpty(link.getTitle())) {
				link.setTitle(cards.getTitle());
			}

			if (TextUtils.isEmpty(link.getDescription())) {
				link.setDescription(cards.getDescription());
			}

			if (TextUtils.isEmpty(link.getTime())) {
				// Colons in the time become underscores, e.g. "12:30" becomes "12_30".
				link.setTime(cards.getTime().replace(":", "_"));
			}

			if (link.getCardsCount() == 0 && cards.getCards() != null) {
				link.setCardsCount(cards.getCards().size());
			}
			// The category is overwritten every time, unlike the fields above.
			link.setContentCategory(cards.getCategory());
		}
	}
}
