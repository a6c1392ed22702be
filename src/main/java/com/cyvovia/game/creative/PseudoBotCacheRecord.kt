package com.cyvovia.game.creative

/** The chat bot cache task's name for a pseudobotcache row. */
typealias PseudoBotCacheRecord = PseudoBotCacheEntry
