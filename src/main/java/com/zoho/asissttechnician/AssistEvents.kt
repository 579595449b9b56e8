package com.zoho.asissttechnician

/**
 * Common parent of the callback interfaces a technician session reports through (session, file
 * transfer, notes, leave-session, URS set-up).
 */
interface AssistEvents
