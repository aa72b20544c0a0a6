package app.launcher

import android.content.Context
import b.StoredPurchase
import dralalio.launcher.util.exception.BrException
import dralalio.launcher.util.exception.PvException
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillingRepository(private val scope: CoroutineScope,
                        context: Context, val analytics: Analytics
) : PurchasesUpdatedListener, NinthBoundType, Cache {
    val billingClient: BillingClient
    val purchaseFlow: BillingConnectionChecker
    val lock = Any()
    // The store's answers to the purchase flow (purchaseFlow waits on it)
    val dispatcher: Lazy<PageScrollManager>
    var purchaseList: List<PurchaseHistoryRecord>? = null

    init {
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .setListener(this)
            .build()
        dispatcher = lazy(LazyThreadSafetyMode.NONE) { PageScrollManager() }
        purchaseFlow = BillingConnectionChecker(billingClient, analytics)
        refreshPurchases()
    }

    /**
     * Ejecuta la consulta del historial de compras en el dispatcher de E/S y
     * devuelve el resultado o el error capturado.
     **/
    @JvmName("fetchBillingState") // ResumeContinuation5 calls it from Java
    suspend fun fetchBillingState(): Result<List<PurchaseHistoryRecord>> {
        return withContext(Dispatchers.IO) { runCatching { queryAllPurchasesList() } }
    }

    /**
     * Consulta el historial de compras del tipo de producto indicado.
     * Si el servicio está desconectado, reporta el error y vuelve a lanzar la carga de compras.
     */
    @Throws(BrException::class)
    suspend fun queryPurchases(productType: String): List<PurchaseHistoryRecord> {
        val params = QueryPurchaseHistoryParams.newBuilder().setProductType(productType).build()
        val response = billingClient.queryPurchaseHistory(params)
        val result = response.billingResult

        when (result.responseCode) {
            BillingResponseCode.OK -> return response.purchaseHistoryRecordList ?: emptyList()

            BillingResponseCode.SERVICE_DISCONNECTED -> {
                ErrorLogger.report(BrException(result))
                refreshPurchases()
            }

            BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingResponseCode.ERROR,
            BillingResponseCode.NETWORK_ERROR -> {}

            else -> ErrorLogger.report(BrException(result))
        }
        throw BrException(result)
    }

    /**
     * Compras nuevas o cambiadas: las compradas y aún no reconocidas se reconocen y la lista se vuelve a leer.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        dispatcher.value.trySend(billingResult)
        if (billingResult.responseCode != BillingResponseCode.OK || purchases == null) {
            return
        }
        scope.launch {
            for (purchase in purchases) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                    try {
                        acknowledgePurchase(purchase)
                    } catch (e: PvException) {
                        ErrorLogger.report(e)
                    }
                }
            }
            updatePurchases()
        }
    }

    /**
     * Recarga la lista de compras en el dispatcher de E/S.
     */
    private suspend fun updatePurchases() {
        withContext(Dispatchers.IO) {
            purchaseList = queryAllPurchasesList()
        }
    }

    /** Reconoce una compra que aún no ha sido reconocida ni está pendiente. */
    @Throws(PvException::class)
    private suspend fun acknowledgePurchase(purchase: Purchase) {
        val logger = AppLogger
        // Los datos sensibles se enmascaran en el registro
        val tokenPreview = purchase.purchaseToken.take(6) + "..."
        val productIds = purchase.products
        val purchaseTime = purchase.purchaseTime.toString()
        val orderId = purchase.orderId
        logger.debug(
            "tryAcknowledgePurchase: Pu(pt='***', pi='$productIds', pt=***, oi='***', ia='${purchase.isAcknowledged}', " +
                "iar='${purchase.isAutoRenewing}', ps='${purchase.purchaseState}')"
        )
        check(!purchase.isAcknowledged && purchase.purchaseState != Purchase.PurchaseState.PENDING)
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        val result = billingClient.acknowledgePurchase(params)

        when (result.responseCode) {
            BillingResponseCode.OK -> {
                updatePurchases()
                return
            }

            BillingResponseCode.SERVICE_DISCONNECTED -> {
                ErrorLogger.report(BrException(result))
                refreshPurchases()
            }

            BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingResponseCode.ERROR,
            BillingResponseCode.NETWORK_ERROR -> {}

            else -> ErrorLogger.report(BrException(result))
        }
        val error = BrException(result).billingResult
        val reason = if (error == null || error.responseCode != BillingResponseCode.NETWORK_ERROR) 6 else 0
        throw PvException(reason, PurchaseData(purchase), BrException(result))
    }

    /**
     * Consulta los detalles de productos de un mismo tipo.
     * Para suscripciones, devuelve una lista vacía si el dispositivo no las admite.
     */
    suspend fun queryProductDetails(productIds: Collection<String>, productType: String): List<ProductDetails> {
        if (productIds.isEmpty()) {
            return emptyList()
        }
        if (productType == BillingClient.ProductType.SUBS) {
            val support = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
            if (support.responseCode != BillingResponseCode.OK) {
                return emptyList()
            }
        }
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productIds.map { id ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType(productType)
                    .build()
            })
            .build()
        val response = billingClient.queryProductDetails(params)
        val result = response.billingResult

        when (result.responseCode) {
            BillingResponseCode.OK -> return response.productDetailsList!!

            BillingResponseCode.SERVICE_DISCONNECTED -> refreshPurchases()

            BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingResponseCode.ERROR,
            BillingResponseCode.NETWORK_ERROR -> {}

            else -> ErrorLogger.report(BrException(result))
        }
        throw BrException(result)
    }

    /**
     * Agrupa los ids por tipo de producto según su formato (el segundo segmento indica
     * "iap" o "sub" y el tercero "pro") y devuelve los detalles indexados por id.
     * Los ids que no siguen el formato no se consultan.
     */
    suspend fun getProductDetails(productIds: Collection<String>): Map<String, ProductDetails> {
        val idsByType = productIds.groupBy { id ->
            val parts = id.split(".")
            val plan = if (parts.size >= 4 && parts[2] == "pro") {
                when (parts[1]) {
                    "iap" -> ProPlan.PRO_LIFETIME
                    "sub" -> ProPlan.PRO_SUBSCRIPTION
                    else -> null
                }
            } else {
                null
            }
            when (plan) {
                ProPlan.PRO_LIFETIME -> BillingClient.ProductType.INAPP
                ProPlan.PRO_SUBSCRIPTION -> BillingClient.ProductType.SUBS
                null -> null
            }
        }
        val details = ArrayList<ProductDetails>()
        for ((type, ids) in idsByType) {
            details.addAll(if (type == null) emptyList() else queryProductDetails(ids, type))
        }
        return details.associateBy { it.productId }
    }

    /** After the purchase flow: the store has a new or already owned purchase, so the list is read again. */
    suspend fun connect() = updatePurchases()

    fun refreshPurchases() {
        scope.launch { purchaseList = queryAllPurchasesList() }
    }

    /** El historial de compras de Play, como compras guardadas: token, producto, hora, sin pedido ni firma. */
    override fun getPurchases(): Collection<StoredPurchase> =
        purchaseList.orEmpty().map { record ->
            StoredPurchase(record.purchaseToken, record.products.firstOrNull() ?: "", record.purchaseTime, "", null, 1)
        }

    /** Reconoce en Play una compra que el servidor ha verificado. */
    override fun handleVerifiedPurchase(purchase: Purchase) {
        scope.launch {
            try {
                acknowledgePurchase(purchase)
            } catch (e: PvException) {
                ErrorLogger.report(e)
            }
        }
    }

    /**
     * Consulta el historial de compras de ambos tipos de producto.
     */
    @Throws(BrException::class)
    private suspend fun queryAllPurchasesList(): List<PurchaseHistoryRecord> {
        // The store answers only once the client is connected.
        purchaseFlow.checkConnection()
        val inapps = queryPurchases(BillingClient.ProductType.INAPP)
        val subs = queryPurchases(BillingClient.ProductType.SUBS)
        return inapps + subs
    }

    /** La compra vigente de Play para el producto, o null si no hay ninguna. */
    suspend fun getPurchase(productId: String): Purchase? =
        queryAllPurchases(this).firstOrNull { productId in it.products }

    companion object {
        /**
         * Consulta las compras vigentes de ambos tipos de producto.
         * Devuelve una lista vacía si el cliente de facturación no está listo.
         */
        suspend fun queryAllPurchases(repository: BillingRepository): List<Purchase> {
            if (!repository.billingClient.isReady) {
                return emptyList()
            }
            val inapps = repository.billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
            ).purchasesList
            val subs = repository.billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            ).purchasesList
            return inapps + subs
        }
    }
}
