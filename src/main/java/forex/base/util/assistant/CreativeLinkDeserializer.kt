/*
 * A Gson deserializer that builds a CreativeLink from a JSON object. It reads each field by its
 * snake_case key and substitutes a default when the key is missing. It then resolves drawable
 * names into resource ids through the Context it was constructed with. A null element yields a
 * CreativeLink with none of these fields set.
 */
package forex.base.util.assistant

import android.content.Context
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.cyvovia.game.help.CreativeLink
import forex.base.util.ResourcesUtil
import java.lang.reflect.Type

class CreativeLinkDeserializer(private val context: Context) : JsonDeserializer<CreativeLink> {

	override fun deserialize(json: JsonElement?, typeOfT: Type?, jsonContext: JsonDeserializationContext?): CreativeLink {
		val link = CreativeLink()
		if (json != null) {
			// Gson's asJsonObject throws IllegalStateException when the element is not an object,
			// such as an array, and that exception propagates out of deserialize.
			val jsonObject = json.asJsonObject
			link.key = jsonObject.get("key")?.asString ?: ""
			link.title = jsonObject.get("title")?.asString ?: ""
			link.time = jsonObject.get("time")?.asString ?: ""
			link.description = jsonObject.get("description")?.asString ?: ""
			link.textColor = jsonObject.get("text_color")?.asString ?: ""
			link.type = jsonObject.get("type")?.asInt ?: 0
			link.analyticEvent = jsonObject.get("event")?.asString ?: ""
			link.parameter = jsonObject.get("param")?.asString ?: ""
			// Unlike the other flags, a missing is_available defaults to true, so a link counts as
			// available unless the JSON says otherwise.
			link.isAvailable = jsonObject.get("is_available")?.asBoolean ?: true
			link.cardsCount = jsonObject.get("cards_count")?.asInt ?: 0
			link.version = jsonObject.get("ver")?.asInt ?: 0
			link.setIsCollapsed(jsonObject.get("is_collapsed")?.asBoolean ?: false)
			link.blankType = jsonObject.get("blank_type")?.asInt ?: 0
			link.isCacheEnabled = jsonObject.get("cache")?.asBoolean ?: false
			link.backgroundName = jsonObject.get("background")?.asString ?: ""
			link.iconName = jsonObject.get("icon")?.asString ?: ""
			link.pushIcon = jsonObject.get("push_icon")?.asString ?: ""
			link.image = jsonObject.get("image_url")?.asString ?: ""
			link.backgroundUrl = jsonObject.get("background_url")?.asString ?: ""
			link.backgroundColor = jsonObject.get("background_color")?.asString ?: ""
			fillResourcesId(context, link)
		}
		return link
	}

	/**
	 * Runs after every field has been read, because it depends on image as well as the names.
	 * Blank names are skipped, while a non-blank name with no matching drawable stores an id of 0.
	 */
	private fun fillResourcesId(context: Context, link: CreativeLink) {
		val background = link.backgroundName
		if (background.isNotBlank()) {
			link.setBackgroundId(ResourcesUtil.getDrawableId(context, background))
		}
		val icon = link.iconName
		if (icon.isNotBlank()) {
			// When image_url is absent or blank, the icon name takes its place, so image can hold
			// either a URL or a drawable name. For example, {"icon":"ic_x"} leaves image as
			// "ic_x".
			if (link.image == null || link.image.isBlank()) {
				link.image = link.iconName
			}
			link.setIconId(ResourcesUtil.getDrawableId(context, icon))
		}
	}
}
