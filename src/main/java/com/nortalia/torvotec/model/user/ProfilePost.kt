package com.nortalia.torvotec.model.user

/**
 * Body of POST /api/v1/updateProfile. No screen sends it; the profile is posted as a map.
 */
class ProfilePost
