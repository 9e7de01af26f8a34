package com.galtevex.tejiawang.bean

/**
 * Product detail. descImg is a JSON array of image URLs and props a JSON array of PropsBean,
 * both as strings. Every field has a default, so Gson keeps them when the reply lacks one.
 */
data class ProductInfoDetailBean(
    val images: List<ImagesDTO> = emptyList(),
    val descImg: String = "[]",
    val price: String = "",
    val title: String? = null,
    val props: String = "[]"
) {
    /**
     * Has a no-arg constructor since url has a default; a missing url stays null.
     */
    data class ImagesDTO(val url: String? = null)
}
