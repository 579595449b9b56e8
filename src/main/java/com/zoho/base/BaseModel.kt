package com.zoho.base

/**
 * Marker for the legacy app's models, DTOs and list items (rows handed to BaseDiffCallback and
 * the recycler adapters).
 */
interface BaseModel
