/*
 * Completes creative links with title, description and other content. resolve and resolveItem both
 * go through fillLink, which returns a link untouched when it already has its text, and otherwise
 * picks a filling strategy by numeric type: cached copies, parsed card or stories parameters, or
 * fixed string resources. Links are changed in place and the same object is returned.
 */
package forex.base.util.assistant;

import android.content.Context;
import android.text.TextUtils;

import app.database.AppDatabase;
import app.remoteconfig.ConfigLoader;
import app.res.StringResources;
import app.settings.LinkList;

import com.cyvovia.game.creative.CreativeLinkItem;
import com.cyvovia.game.help.CreativeLink;

import forex.base.models.CreativeMetaData;
import forex.base.util.parser.CreativeCardsParser;
import forex.base.util.parser.CreativeLinkParser;
import forex.base.util.parser.StoriesParser;

import java.util.ArrayList;
import java.util.List;

public class CreativeLinkResolver {
    StoriesParser linkUpdater;
    CreativeLinkParser linkRepository;
    Context context;
    AppDatabase loader;
    AssistantContentCacheUtil cache;


    /**
     * For example, a type 7 link with an empty title gets the top brokers strings, then its
     * version and collapsed state from the experiment config; a type not in the switch comes back
     * unchanged.
     */
    private CreativeLink fillLink(CreativeLink link, String cards) {
        // types 6 and 5 need no time to count as filled
        if (!TextUtils.isEmpty(link.getTitle()) && !TextUtils.isEmpty(link.getDescription())
                && (!TextUtils.isEmpty(link.getTime())
                || link.getType() == 6
                || link.getType() == 5)) {
            return link;
        }

        int type = link.getType();

        switch (type) {
            case 1:
            case 3:
                // When the parameter cannot be parsed the link is left as it was.
                String params = this.linkRepository.parseCreativeKey(link.getParameter());
                if (params != null) {
                    loadLinkWithText(link, params);
                }
                break;
            case 6:
                fillTitleAndDescription(link, StringResources.faq_card_title, StringResources.faq_card_description);
                break;
            case 5:
                fillTitleAndDescription(link, StringResources.partner_card_title, StringResources.partner_card_description);
                break;
            case 7:
                fillTitleAndDescription(link, StringResources.top_brokers, StringResources.assistant_broker_description);
                applyExperiment(link);
                break;
            case 8:
                loadLink(link);
                break;
        }

        return link;
    }

    /**
     * Only empty fields are replaced, so text already set on the link wins over the resource.
     */
    private void fillTitleAndDescription(CreativeLink link, int titleStringRes, int descriptionStringRes) {
        if (link.getTitle().isEmpty()) {
            link.setTitle(context.getString(titleStringRes));
        }

        if (link.getDescription().isEmpty()) {
            link.setDescription(context.getString(descriptionStringRes));
        }
    }

    private void loadLinkWithText(CreativeLink link, String params) {
        // With caching on, the parsed params are not used: the link copies the cached entry, or
        // stays as is when there is none.
        if (link.isCacheEnabled()) {
            CreativeLink creativeLink = this.cache.loadCreativeLinkCache(link.getKey(),
                    this.context);
            if (creativeLink != null) {
                link.setFrom(creativeLink);
            }
        } else {
            CreativeCardsParser.applyCards(this.context, link, params);
        }
    }

    private void loadLink(CreativeLink link) {
        if (link.isCacheEnabled()) {
            CreativeLink creativeLink = this.cache.loadCreativeLinkCache(link.getKey(),
                    this.context);
            if (creativeLink != null) {
                link.setFrom(creativeLink);
            }
        } else {
            String params =
                    this.linkRepository.parseCreativeKey(link.getParameter());
            if (params != null) {
                this.linkUpdater.applyStoriesMetadata(link, params);
            }
            // Runs even when no params were parsed, so every non-cached type 8 link gets its
            // analytic event normalized.
            this.linkUpdater.normalizeAnalyticEvent(link, link.getKey());
        }
    }

    private void applyExperiment(CreativeLink link) {
        LinkList topbrokers = ConfigLoader.getConfig(context).experiment_asist_top_brokers;
        // The lookup uses the link's own type; without a matching entry, version and collapsed
        // state are left alone.
        LinkList.LinkEntry linkEntry = topbrokers.findLink(link.getType());

        if (linkEntry != null) {
            link.setVersion(linkEntry.getVersion());
            link.setIsCollapsed(linkEntry.isCollapsed());
        }
    }

    public List<CreativeMetaData> toLinkModels(List<String> creativeLinks) {
        List<CreativeMetaData> list = new ArrayList<>();

        for (String creativeMetaData : creativeLinks) {
            // Each key is wrapped with -1 as its second value; an empty input gives an empty list.
            list.add(new CreativeMetaData(creativeMetaData, -1));
        }

        return list;
    }

    public CreativeLink resolveItem(CreativeLinkItem linkItem, String params) {
        // Returns null when no link is known for the item's key; otherwise the stored link is
        // filled in place and returned.
        CreativeLink item = this.linkRepository.getLinkByKey(linkItem.getKey());
        if (item != null) {
            fillLink(item, params);
        }

        return item;
    }

    public CreativeLink resolve(CreativeLink itemSource) {
        return this.fillLink(itemSource, null);
    }
}
