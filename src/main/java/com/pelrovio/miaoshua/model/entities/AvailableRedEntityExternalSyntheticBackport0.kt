package com.pelrovio.miaoshua.model.entities
