/*
 * Contract for sources that produce the assistant's list of creative metadata.
 */
package forex.base.util.assistant.content

import forex.base.models.CreativeMetaData

interface AssistantContentSource {

    fun loadContent(): List<CreativeMetaData>

}
