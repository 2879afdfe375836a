package common

/**
 * The parent of zalbetec's receiving outcomes (ReceivingConfirmed, ReceivingRefused), which no file
 * declared; written from those two classes, which name it and add nothing it must hold.
 */
abstract class CampaignFormState
