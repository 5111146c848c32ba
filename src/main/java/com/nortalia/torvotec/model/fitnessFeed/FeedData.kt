package com.nortalia.torvotec.model.fitnessFeed

/**
 * The data of a fitness feed answer. Nothing reads it.
 */
class FeedData
