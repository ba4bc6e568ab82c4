/*
 * Marker type with no methods that adds only Serializable; QQUserInfo implements it.
 */
package com.dalretec.modellib.data.model;

import java.io.Serializable;

public interface TPUserInfo extends Serializable {
}
