/*
 * Turns one raw page object into a StoriesPageWrapper that holds zero or more StoryPageModel
 * entries. The page "key" decides how "model" is parsed. "pattern_1_2" can fan out into one broker
 * model per broker known to BrokerDataFiller, while every other key yields a single model. Some
 * models are completed with broker data or a drawable id. Each entry receives the same key and
 * offer.
 */
package forex.base.util.stories

import android.content.Context
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.cyvovia.game.stories.StoryInfoModel
import com.cyvovia.game.stories.StoryPageModel
import com.cyvovia.game.stories.brokers.StoryBrokerModel
import com.cyvovia.game.stories.brokers.StoryBrokersListModel
import com.cyvovia.game.stories.brokers.StoryTopBrokersModel
import com.cyvovia.game.stories.exchange.StoryExchangeModel

import java.lang.reflect.Type

class StoriesPageDeserializer(
    val context: Context,
    private val gson: Gson
) : JsonDeserializer<StoriesPageWrapper> {

    /**
     * Created on first access, so pages that never touch broker data never construct a
     * BrokerDataFiller.
     */
    private val brokerFiller by lazy { BrokerDataFiller(context) }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): StoriesPageWrapper {
        if (json == null) throw NullPointerException("Nothing to deserialize")
        return StoriesPageWrapper(mutableListOf()).apply {

            val model = json.asJsonObject
            // A missing key becomes "", which parsePageModel handles as a StoryInfoModel.
            val key = model["key"]?.asString ?: ""

            // A null "model" gives an empty list, so the wrapper stays empty.
            parsePage(key, model["model"]).forEach {
                pages.add(
                    StoryPageModel<Parcelable>().apply {
                        this.key = key
                        offer = model["offer"]?.asString ?: ""
                        this.model = it
                    }
                )
            }

        }
    }

    private fun parsePage(key: String, items: JsonElement?): List<Parcelable> {
        val pages = mutableListOf<Parcelable>()
        items ?: return pages
        return when {
            key == "pattern_1_2" -> getBrokersModels(items)
            else -> pages.apply { add(parsePageModel(key, items)) }
        }
    }


    /**
     * A blank brokerId marks the parsed model as a template. It is copied once per broker, and
     * copies for which isValid() returns false are skipped. For example, three brokers with one
     * invalid copy produce two models. A non-blank id yields only the parsed model.
     */
    private fun getBrokersModels(item: JsonElement): List<StoryBrokerModel> {
        val brokerList = mutableListOf<StoryBrokerModel>()

        val broker = gson.fromJson(item, StoryBrokerModel::class.java)

        if (broker.brokerId.isNullOrBlank()) {
            brokerFiller.getBrokers().forEach {
                val newItem = broker.copy()
                newItem.setBroker(it)
                if (!newItem.isValid()) {
                    return@forEach
                }
                brokerList.add(newItem)
            }
        } else {
            brokerList.add(broker)
        }

        // Filling runs only on the models that were kept, after filtering.
        brokerList.forEach { broker ->
            brokerFiller.fill(broker)
        }

        return brokerList
    }

    private fun getExchangeInfoModel(item: JsonElement) = gson.fromJson(
        item,
        StoryExchangeModel::class.java
    ).apply {
        // The background is set only when a name is present; the name is resolved to a drawable id
        // first.
        val backgroundName: String? = getBackgroundName()
        if (backgroundName != null) {
            val backgroundId: Int = getImageId(backgroundName)
            setBackground(backgroundId)
        }
    }


    private fun getInfoModel(item: JsonElement) = gson.fromJson(
        item,
        StoryInfoModel::class.java
    )

    private fun getBrokersListModel(item: JsonElement) = gson.fromJson(
        item,
        StoryBrokersListModel::class.java
    ).apply {
        brokerFiller.fill(this)
    }

    /**
     * Any key not listed here, including "", falls back to StoryInfoModel.
     */
    private fun parsePageModel(key: String, item: JsonElement): Parcelable = when (key) {
        "pattern_1_1" -> getBrokerHomeModel(item)
        "pattern_1_3" -> getBrokersListModel(item)
        "pattern_2_5" -> getExchangeInfoModel(item)
        else -> getInfoModel(item)
    }


    private fun getBrokerHomeModel(item: JsonElement) = gson.fromJson(
        item,
        StoryTopBrokersModel::class.java
    ).apply {
        brokerFiller.fill(this)
    }

    /**
     * Looks the name up among drawables in this app's package; Android returns 0 when no resource
     * matches.
     */
    private fun getImageId(name: String): Int = context.resources.getIdentifier(
        name,
        "drawable",
        context.packageName
    )

}
