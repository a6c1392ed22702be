/*
 * Turns creative JSON into CreativeLink objects and builds JSON arrays of CreativeStartData from
 * lists of links. Keyed lookups go through the delegated JsonProvider, and the resulting JSON is
 * fed to the instance Gson, which carries the registered CreativeLink deserializer. Every parse
 * method logs a failure and returns null rather than throwing. The companion methods create a
 * fresh plain Gson on each call, so they can be used without a parser instance.
 */
package forex.base.util.parser

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.cyvovia.game.creative.CreativeLinkItem
import com.cyvovia.game.help.CreativeLink
import forex.base.models.CreativeKey
import forex.base.models.CreativeMetaData
import forex.base.models.CreativeStartData
import forex.base.util.assistant.CreativeLinkDeserializer

/**
 * Delegation forwards hasKey and getJsonByKey to jsonProvider, so getLinkByKey reads JSON from
 * whatever source the provider wraps.
 */
class CreativeLinkParser(context: Context, private val jsonProvider: JsonProvider) : JsonProvider by jsonProvider {

    private val gson = GsonBuilder().registerTypeAdapter(
        CreativeLink::class.java,
        CreativeLinkDeserializer(context))
            .create()

    fun getLinkByKey(key: String): CreativeLink? {
        return try {
            // A key with no JSON gives a null string, which Gson turns into a null result rather
            // than an exception.
            gson.fromJson(getJsonByKey(key), CreativeLink::class.java)
        } catch (e: Exception) {
            Log.e("lError", "Parsing creative link error: ${e.localizedMessage}")
            null
        }
    }

    fun getLinkFromJson(json: String) : CreativeLink? {
        return try {
            gson.fromJson(json, CreativeLink::class.java)
        } catch (e: Exception) {
            Log.e("lError", "Parsing creative link error: ${e.localizedMessage}")
            null
        }
    }

    fun parseCreativeKey(json: String) : String? {
        return try {
            // A null parse result makes getKey throw, and the catch turns that into null as well.
            gson.fromJson(json, CreativeKey::class.java).getKey()
        } catch (e: Exception) {
            Log.e("lError", "Error parsing creative params: ${e.localizedMessage}")
            null
        }
    }

    fun parseStoriesStartData(link: CreativeLinkItem, links: List<CreativeLinkItem>) : String {
        // Rotating the list so that it starts from the clicked link
        val startIndex = links.indexOf(link)
        val storiesLinks = ArrayList<CreativeStartData>()
        val sortedList = ArrayList<CreativeLinkItem>()
        // Rotation requires link to be in links when there is more than one item; otherwise
        // indexOf gives -1 and subList throws. Example: with links A, B, C and B clicked,
        // startIndex is 1 and the order becomes B, C, A.
        if (links.size > 1) {
            sortedList.addAll(links.subList(startIndex, links.size))
            sortedList.addAll(links.subList(0, startIndex))
        } else {
            // A single-item list is replaced by the clicked link itself, without checking
            // membership.
            sortedList.add(link)
        }
        sortedList.forEach { linkItem ->
            linkItem.link?.let { content ->
                // stories link
                if (content.type == 8) {
                    // The parameter must hold a JSON array of start data; a parse failure or an
                    // empty array skips this link.
                    parseStartDataList(content.parameter)?.let { loadedStories ->
                        loadedStories.firstOrNull()?.let { story ->
                            // Only the first start data of each stories link is collected
                            val background = content.backgroundColor
                            // The background color takes precedence; the background name is used
                            // only when the color is null or blank.
                            story.background = if (background.isNullOrBlank()) {
                                content.backgroundName
                            } else {
                                content.backgroundColor
                            }
                            // Overwrites any handler key parsed from the parameter with the item's
                            // own.
                            story.handlerKey = linkItem.handlerKey
                            storiesLinks.add(story)
                        }
                    }
                }
            }
        }
        // The output keeps the rotated order; if no link qualifies, the result is an empty JSON
        // array.
        return gson.toJson(storiesLinks)
    }

    fun parseCreativeParams(links: List<CreativeLink>, metadata: List<CreativeMetaData>? = null) {
        links.forEach { link ->
            when (link.type) {
                8 -> {
                    if (!link.parameter.contains("")) {
                        val params = parseCreativeKey(link.parameter)
                        var handlerKey = -1
                        metadata?.forEach { data ->
                            if (link.key == data.key) {
                                handlerKey = data.handlerKey
                            }
                        }
                        link.parameter = gson.toJson(
                            listOf(CreativeStartData(params ?: "", link.key, handlerKey = handlerKey))
                        )
                    }
                }
                1 -> {
                    if (!link.parameter.contains("")) {
                        val params = parseCreativeKey(link.parameter)
                        link.parameter = gson.toJson(
                            CreativeStartData(params ?: "", link.key)
                        )
                    }

                }
            }
        }
    }

    fun getCreativeListParams(vararg creativeKeys: String) : String {
        // Each key fills the first constructor argument, in the order given; passing no keys gives
        // an empty JSON array.
        val dataList = creativeKeys.map { CreativeStartData(it, "") }
        return gson.toJson(dataList)
    }

    companion object {
        fun parseStartData(json: String): CreativeStartData? {
            return try {
                Gson().fromJson(json, CreativeStartData::class.java)
            } catch (e: Exception) {
                Log.e("lError", "Parsing creative start data error: ${e.localizedMessage}")
                null
            }
        }

        fun parseStartDataList(json: String) : List<CreativeStartData>? {
            return try {
                // Input must be a JSON array; a null parse result makes toList throw, which is
                // also caught and returns null.
                Gson().fromJson(json, Array<CreativeStartData>::class.java).toList()
            } catch (e: Exception) {
                Log.e("lError", "Parsing creative start data error: ${e.localizedMessage}")
                null
            }
        }

        /**
         * Mirrors getCreativeListParams but puts each key into the second constructor argument.
         */
        fun getBlankStartDataJson(vararg blankKeys: String) : String {
            val list = blankKeys.map { CreativeStartData("", it) }
            return Gson().toJson(list)
        }
    }
}
