package com.nortalia.torvotec.model.contest

/**
 * Body of joining or quitting a campaign. No screen sends it.
 */
class ChallengePost
