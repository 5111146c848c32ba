package com.nortalia.torvotec.model.deals

/**
 * The payload of a brand suggestion. Nothing reads it.
 */
class Payload
