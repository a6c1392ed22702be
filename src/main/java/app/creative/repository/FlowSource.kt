/*
 * Loads a level's flow with its key, or null, and removes it.
 */
package app.creative.repository

interface FlowSource {

    suspend fun loadFlow(level: Int): LevelFlowWrapper?

    suspend fun removeFlow(level: Int)
}
