INSERT IGNORE INTO basic_type (type_code, name, status) VALUES (10, '帮助中心问题分类', 1);
