package com.nortalia.torvotec.model.user

/**
 * Body of POST /api/changeCity. No screen sends it.
 */
class CityRequestModel
