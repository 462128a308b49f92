/*
 * Three states a resource can report: succeeded, failed or loading.
 */
package com.cysanix.network2.core.resource

enum class ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING
}
