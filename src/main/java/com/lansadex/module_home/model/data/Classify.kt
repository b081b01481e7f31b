/*
 * Nested shapes for two JSON documents: a category index, grouped by key into id and name pairs,
 * and a category's content, whose items map keys to name and value texts.
 */
package com.lansadex.module_home.model.data

/** class_en.json: {"data": {key: {"list": [{"id", "name"}]}}} */
data class Classify(val data: Map<String, ClassifyGroup>)

data class ClassifyGroup(val list: List<ClassifyData>)

data class ClassifyData(val id: String, val name: String)

/** <id>_en.json: {"data": [{"sub": {key: {"name", "value"}}}]} */
data class ClassifyContent(val data: List<ClassifyContentItem>)

data class ClassifyContentItem(val sub: Map<String, ClassifyContentText>)

data class ClassifyContentText(val name: String, val value: String)
