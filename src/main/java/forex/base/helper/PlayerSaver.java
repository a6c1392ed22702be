/*
 * Saves a Workspace as JSON under PLAYER_STATE in the given preferences and loads it back. On
 * save, every TradeInfo, TradingPair and ChartInterval is reduced to an object holding only its
 * id, and InstrumentData and AccountModel are not written. On load, those id objects are turned
 * back into models through AppDatabase, and TransCondition uses LevelActionDeserializer. Because
 * only ids are kept, the referenced rows must still exist at load time: missing pairs and
 * intervals fall back to the first row of their kind, and missing trades become null.
 */
package forex.base.helper;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.cyvovia.game.models.AccountModel;
import com.cyvovia.game.models.ChartInterval;
import com.cyvovia.game.models.InstrumentData;
import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.TradingPair;
import com.cyvovia.game.models.Workspace;
import com.cyvovia.game.models.level.TransCondition;

import forex.base.util.AsyncTaskEx;
import forex.base.util.level.LevelActionDeserializer;

import app.database.AppDatabase;

import java.lang.reflect.Type;
import java.util.List;

public class PlayerSaver {
    /**
     * getAll returns null, so a trade id that is not found gives null instead of a fallback trade.
     */
    public ModelIdDeserializer<TradeInfo> tradeInfoDeserializer = new ModelIdDeserializer<TradeInfo>() {

        @Override
        List<TradeInfo> getAll() {
            return null;
        }


        @Override
        TradeInfo findById(long id) {
            return repository.getTradeById(id);
        }
    };


    public ModelIdDeserializer<TradingPair> pairDeserializer = new ModelIdDeserializer<TradingPair>() {
        @Override
        List<TradingPair> getAll() {
            return repository.getAllInstrumentInfos();
        }

        @Override
        TradingPair findById(long id) {
            return repository.findInstrumentInfoById(id);
        }
    };

    /**
     * Turns stored ChartInterval ids back into intervals from the repository, falling back to the
     * first interval when an id is gone.
     */
    public ModelIdDeserializer<ChartInterval> accountDeserializer = new ModelIdDeserializer<ChartInterval>() {
        @Override
        List<ChartInterval> getAll() {
            return repository.getIntervals();
        }

        @Override
        ChartInterval findById(long id) {
            return repository.getIntervalById(id);
        }
    };

    private ModelIdSerializer<ChartInterval> accountSerializer = new ModelIdSerializer<ChartInterval>() {
        @Override
        long extractId(ChartInterval model) {
            return model.getId();
        }
    };

    private ModelIdSerializer<TradingPair> pairSerializer = new ModelIdSerializer<TradingPair>() {
        @Override
        long extractId(TradingPair model) {
            return model.getId();
        }
    };

    private ModelIdSerializer<TradeInfo> tradeSerializer = new ModelIdSerializer<TradeInfo>() {
        @Override
        long extractId(TradeInfo model) {
            return model.getId();
        }
    };

    private SharedPreferences prefs;
    private AppDatabase repository;

    public PlayerSaver(SharedPreferences preferences, AppDatabase repository) {
        this.prefs = preferences;
        this.repository = repository;
    }

    /**
     * True whenever the key exists, even if its JSON no longer parses.
     */
    public boolean hasSavedState() {
        return prefs.contains("PLAYER_STATE");
    }

    /**
     * The Gson is built on every call with the id deserializers registered. A parse failure is
     * printed and gives null, the same result as having no saved state.
     */
    public Workspace loadPlayer() {
        if(prefs.contains("PLAYER_STATE")) {
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(ChartInterval.class, accountDeserializer);
            builder.registerTypeAdapter(TradingPair.class, pairDeserializer);
            builder.registerTypeAdapter(TradeInfo.class, tradeInfoDeserializer);
            builder.registerTypeAdapter(TransCondition.class, new LevelActionDeserializer());
            Gson gson = builder.create();
            String json = prefs.getString("PLAYER_STATE", "");
            // Any exception thrown while building the Workspace is caught, including one from a
            // deserializer.
            try {
                return gson.fromJson(json, Workspace.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * savePlayer runs through AsyncTaskEx.launch rather than on the caller's thread.
     */
    public void savePlayerInBackground(Workspace model) {
        AsyncTaskEx.launch(ignored -> {
            savePlayer(model);
        });
    }

    public void savePlayer(Workspace model) {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(ChartInterval.class, accountSerializer);
        builder.registerTypeAdapter(TradingPair.class, pairSerializer);
        builder.registerTypeAdapter(TradeInfo.class, tradeSerializer);
        // These serializers return null, which Gson writes as JSON null, and with default settings
        // null fields are left out, so instrument and account data are not stored in PLAYER_STATE.
        builder.registerTypeAdapter(InstrumentData.class, (JsonSerializer<InstrumentData>) (src, typeOfSrc, context) -> null);
        builder.registerTypeAdapter(AccountModel.class, (JsonSerializer<AccountModel>) (src, typeOfSrc, context) -> null);
        Gson gson = builder.create();
        String json = gson.toJson(model);
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        prefs.edit().putString("PLAYER_STATE", json).apply();
    }

    // Writes only the model id; -1 stands for a missing model
    abstract class ModelIdSerializer<T> implements JsonSerializer<T>
    {
        abstract long extractId(T model);

        @Override
        public JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject obj = new JsonObject();
            long id = -1;
            if(src != null) {
                id = extractId(src);
            }
            obj.addProperty("id", id);
            return obj;
        }
    }

    // Resolves a stored id back to a model, falling back to the first known model
    abstract class ModelIdDeserializer<T> implements JsonDeserializer<T>
    {
        abstract T findById(long id);
        abstract List<T> getAll();

        /**
         * Traced cases: {"id":5} gives the row with id 5 when it exists, or else the first item of
         * getAll. {"id":-1}, an object without id, and any non-object element such as JSON null
         * all give null.
         */
        @Override
        public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            T entity = null;
            if(json.isJsonObject())
            {
                JsonObject obj = json.getAsJsonObject();

                if(obj.has("id"))
                {
                    long id = obj.get("id").getAsLong();
                    if(id != -1)
                    {
                        entity = findById(id);

                        // The fallback is used only when getAll returns a non-empty list;
                        // otherwise null is returned.
                        if(entity == null)
                        {
                            List<T> list = getAll();
                            if (list != null && list.size() > 0) {
                                entity = list.get(0);
                            }
                        }
                    }
                }
            }

            return entity;
        }
    }

}
